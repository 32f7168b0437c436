// Stand-in for the RTLViewPager library (com.dision.android:rtlviewpager), which no registry here
// serves: one page of an RTLPagerAdapter, an id, a title and the fragment it shows.
package com.dision.android.rtlviewpager;

import android.app.Fragment;

public abstract class Tab {
    private final int id;
    private final String title;

    public Tab(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public abstract Fragment getFragment();
}
