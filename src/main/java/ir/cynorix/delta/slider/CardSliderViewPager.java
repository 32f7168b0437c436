/*
 * Wraps a horizontal RecyclerView with a PagerSnapHelper so that each swipe settles on one card.
 * It keeps currentItem in step with user swipes, through the idle scroll callback, and with
 * programmatic moves. A main-thread Handler runs the slide runnable, which advances one card and
 * reposts itself while autoSlideTime is positive. Attaching to and detaching from the window start
 * and stop that timer. An attached CardSliderIndicator receives the item count and each new
 * position.
 */
package ir.cynorix.delta.slider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal card slider: one card per adapter item, snapping page by page, moving on by itself
 * every autoSlideTime seconds (a negative time stops it). Written from its callers (the ads home).
 */
public class CardSliderViewPager extends FrameLayout {

    private final RecyclerView pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int autoSlideTime = -1;
    private int currentItem;
    private float smallScaleFactor = 1f;
    private float smallAlphaFactor = 1f;
    private int pageMargin;
    private CardSliderIndicator indicator;
    /**
     * Advances one card and wraps from the last to the first: with 3 items and currentItem 2 it
     * moves to 0. An empty or missing adapter skips the move, but the timer keeps running.
     */
    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                setCurrentItem((currentItem + 1) % adapter.getItemCount());
            }
            // Reposts only while the time is positive, so setting zero or a negative value ends
            // the loop after the current run.
            if (autoSlideTime > 0) handler.postDelayed(this, autoSlideTime * 1000L);
        }
    };

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only a settled list is read, so positions passed mid-swipe never reach the
                // indicator; NO_POSITION comes back when no card is fully visible.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (pos != RecyclerView.NO_POSITION && pos != currentItem) {
                    currentItem = pos;
                    if (indicator != null) indicator.setSelected(pos);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
        // The count is read from the adapter at this moment; an indicator attached later gets it
        // in attachIndicator instead, so either order of the two calls works.
        if (indicator != null) indicator.setCount(adapter.getItemCount());
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        pager.scrollToPosition(item);
        if (indicator != null) indicator.setSelected(item);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setAutoSlideTime(int seconds) {
        autoSlideTime = seconds;
        // Removing before posting keeps at most one pending slide, so repeated calls do not stack
        // up and speed the sliding.
        handler.removeCallbacks(slide);
        if (seconds > 0) handler.postDelayed(slide, seconds * 1000L);
    }

    public void setSmallScaleFactor(float factor) {
        smallScaleFactor = factor;
    }

    public void setSmallAlphaFactor(float factor) {
        smallAlphaFactor = factor;
    }

    public void setSliderPageMargin(int margin) {
        pageMargin = margin;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        // The inner RecyclerView is what actually scrolls, so the flag has to reach it as well.
        pager.setNestedScrollingEnabled(enabled);
    }

    void attachIndicator(CardSliderIndicator indicator) {
        this.indicator = indicator;
        if (pager.getAdapter() != null) indicator.setCount(pager.getAdapter().getItemCount());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(slide);
        if (autoSlideTime > 0) handler.postDelayed(slide, autoSlideTime * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer while off screen; onAttachedToWindow restarts it from the stored time.
        handler.removeCallbacks(slide);
    }
}
