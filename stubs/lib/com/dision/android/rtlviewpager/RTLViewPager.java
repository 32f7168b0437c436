// Stand-in for the RTLViewPager library (com.dision.android:rtlviewpager): a ViewPager that, when
// right-to-left oriented, starts at its last page (the first tab of an RTL adapter).
package com.dision.android.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class RTLViewPager extends ViewPager {
    private boolean rtlOriented;

    public RTLViewPager(Context context) {
        super(context);
    }

    public RTLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRtlOriented(boolean rtlOriented) {
        this.rtlOriented = rtlOriented;
        PagerAdapter adapter = getAdapter();
        if (rtlOriented && adapter != null && adapter.getCount() > 0) {
            setCurrentItem(adapter.getCount() - 1, false);
        }
    }

    public boolean isRtlOriented() {
        return rtlOriented;
    }
}
