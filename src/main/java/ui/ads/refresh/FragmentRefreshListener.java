/*
 * Swipe-to-refresh listener that forwards each refresh to a static handler on one of two
 * fragments, chosen by kind. Kind 0 calls CityListFragment.onAdsRefresh with a
 * FragmentSelectCityBinding. Every other kind calls AdsMainFragment.refreshAdsAndStopRefresh with
 * a FragmentAdsBinding.
 */
package ui.ads.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.cynorix.common.base.component.BaseFragment;
import ir.cynorix.delta.databinding.FragmentAdsBinding;
import ir.cynorix.delta.databinding.FragmentSelectCityBinding;
import ir.cynorix.delta.presentation.main.ads.city.CityListFragment;
import ir.cynorix.delta.presentation.main.ads.main.AdsMainFragment;

public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final BaseFragment fragment;
    public final ViewBinding binding;

    /**
     * The fragment and binding must match kind, because onRefresh casts them and a mismatch throws
     * ClassCastException.
     */
    public FragmentRefreshListener(BaseFragment fragment, ViewBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 0:
                CityListFragment.onAdsRefresh((CityListFragment)fragment,(FragmentSelectCityBinding)binding);
                break;
            default:
                AdsMainFragment.refreshAdsAndStopRefresh((AdsMainFragment)fragment,(FragmentAdsBinding)binding);
                break;
        }
    }
}
