/*
 * Single-method callback that performs an action on a ListAdsFragment.
 */
package fragments;

import ir.cynorix.delta.presentation.main.ads.listads.ListAdsFragment;

public interface FragmentAction {
    void accept(ListAdsFragment listAdsFragment);
}
