/*
 * Integer callback that passes its argument and the stored fragment to navigateToFilter when mode
 * is 0 and to updateAdsCount for any other mode.
 */
package fragments;

import ir.cynorix.delta.presentation.main.ads.listads.ListAdsFragment;

import yb.l;

public final class ListAdsFragmentIntCallback implements l {
    public final int mode;
    public final ListAdsFragment fragment;

    public ListAdsFragmentIntCallback(ListAdsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch(mode) {
            case 0:
                // A non-Integer argument throws ClassCastException here.
                return ListAdsFragment.navigateToFilter(fragment, (Integer) p1);
            default:
                return ListAdsFragment.updateAdsCount(fragment, (Integer) p1);
        }
    }

}
