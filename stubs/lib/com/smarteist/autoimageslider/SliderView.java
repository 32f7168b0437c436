// Stand-in for the AutoImageSlider library (com.smarteist:autoimageslider): a slider that shows
// its adapter's pages one at a time and, when auto cycling, moves to the next page every
// scrollTimeInSec seconds (wrapping around). Indicator and animation settings are kept only.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    private SliderViewAdapter adapter;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private int currentPagePosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                setCurrentPagePosition((currentPagePosition + 1) % adapter.getCount());
            }
            if (autoCycle) handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    private void show() {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, currentPagePosition);
        addView(holder.itemView);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.setObserver(this::show);
        currentPagePosition = 0;
        show();
    }

    public int getCurrentPagePosition() {
        return currentPagePosition;
    }

    public void setCurrentPagePosition(int position) {
        currentPagePosition = position;
        show();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (autoCycle) startAutoCycle();
        else stopAutoCycle();
    }

    public void startAutoCycle() {
        autoCycle = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        autoCycle = false;
        handler.removeCallbacks(next);
    }

    /**
     * Empty in this stub, which always advances to the next page, whereas the library uses the
     * direction to choose which way auto cycling moves.
     */
    public void setAutoCycleDirection(int direction) {
    }

    public void setCircularHandlerEnabled(boolean enabled) {
    }

    /**
     * These setters are empty here, so no indicator is drawn and pages change with no transform,
     * where the library animates both.
     */
    public void setIndicatorAnimation(IndicatorAnimations animation) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }
}
