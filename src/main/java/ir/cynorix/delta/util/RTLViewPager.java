/*
 * Adds a swipe switch and a right-to-left start page to ViewPager. When swiping is off, both touch
 * handlers return false without calling the base class, so pages change only through
 * setCurrentItem.
 */
package ir.cynorix.delta.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class RTLViewPager extends ViewPager {

    private boolean mIsRtlOriented;
    private boolean swipeable = true;

    public RTLViewPager(final Context context) {
        this(context, null);
    }

    public RTLViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set whether this RTL oriented or not.
     *
     * @param isRtlOriented is RTL oriented.
     */
    public void setRtlOriented(final boolean isRtlOriented) {
        mIsRtlOriented = isRtlOriented;
        // Selects the last page when RTL is set and an adapter exists, otherwise page 0; with 5
        // pages the item becomes 4, so the adapter must be attached first.
        int itemPosition = 0;
        if (isRtlOriented && getAdapter() != null)
            itemPosition = getAdapter().getCount() - 1;
        setCurrentItem(itemPosition);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }
    public boolean isSwipeable() {
        return swipeable;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {return swipeable ? super.onInterceptTouchEvent(event) : false;}

    @Override
    public boolean onTouchEvent(MotionEvent event) {return swipeable ? super.onTouchEvent(event) : false;}
}
