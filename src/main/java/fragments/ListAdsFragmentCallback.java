/*
 * One-argument callback that forwards its argument, with the stored fragment, to a static
 * ListAdsFragment helper chosen by the mode fixed at construction.
 */
package fragments;

import androidx.paging.PagingData;

import ir.cynorix.delta.domain.model.ads.ListAdsResponse;
import ir.cynorix.delta.presentation.main.ads.listads.ListAdsFragment;

import yb.l;

public final class ListAdsFragmentCallback implements l {
    public final int mode;
    public final ListAdsFragment fragment;

    public ListAdsFragmentCallback(ListAdsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Mode 0 expects a ListAdsResponse.Record; every other mode expects PagingData, and a
        // wrong argument type throws ClassCastException.
        switch(mode) {
            case 0:
                return ListAdsFragment.navigateToAdDetail(fragment, (ListAdsResponse.Record) p1);
            default:
                return ListAdsFragment.submitSecondPage(fragment, (PagingData) p1);
        }

    }

}
