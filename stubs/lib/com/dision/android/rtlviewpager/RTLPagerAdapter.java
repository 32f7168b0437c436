// Stand-in for the RTLViewPager library (com.dision.android:rtlviewpager): a pager adapter over
// tabs whose pages are (platform) fragments; with rtl the tabs run from right to left (the last
// tab first). The page shown is told so through setUserVisibleHint, as a fragment pager does.
package com.dision.android.rtlviewpager;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

@SuppressWarnings("deprecation")
public class RTLPagerAdapter extends PagerAdapter {
    private final FragmentManager fm;
    private final Tab[] tabs;
    private final boolean rtl;
    private Fragment shown;

    public RTLPagerAdapter(FragmentManager fm, Tab[] tabs, boolean rtl) {
        this.fm = fm;
        this.tabs = tabs;
        this.rtl = rtl;
    }

    private Tab tab(int position) {
        return tabs[rtl ? tabs.length - 1 - position : position];
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tab(position).getTitle();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = tab(position).getFragment();
        fm.beginTransaction().add(container.getId(), fragment, "rtl:" + position).commitAllowingStateLoss();
        fm.executePendingTransactions();
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fm.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object != shown) {
            if (shown != null) shown.setUserVisibleHint(false);
            shown = (Fragment) object;
            shown.setUserVisibleHint(true);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }
}
