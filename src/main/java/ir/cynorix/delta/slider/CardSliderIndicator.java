/*
 * Row of dot TextViews, centred horizontally, rebuilt from scratch whenever the count, the
 * selected page or the cap on dots changes. CardSliderViewPager drives it: setViewPager registers
 * it with the pager, which then pushes the item count and each selected position through the
 * package-private setters.
 */
package ir.cynorix.delta.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dots under a CardSliderViewPager: one per card (at most indicatorsToShow), the current one
 * filled. Written from its callers.
 */
public class CardSliderIndicator extends LinearLayout {

    private int indicatorsToShow = 5;
    private int count;
    private int selected;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setIndicatorsToShow(int indicatorsToShow) {
        this.indicatorsToShow = indicatorsToShow;
        draw();
    }

    /** Follows this slider's pages. */
    public void setViewPager(CardSliderViewPager pager) {
        pager.attachIndicator(this);
    }

    void setCount(int count) {
        this.count = count;
        draw();
    }

    void setSelected(int selected) {
        this.selected = selected;
        draw();
    }

    private void draw() {
        removeAllViews();
        // Only min(count, indicatorsToShow) dots are drawn, and the selected index wraps modulo
        // that number. With 8 cards, a cap of 5 and card 6 selected, dot 1 (the second) is filled.
        int shown = Math.min(count, indicatorsToShow);
        for (int i = 0; i < shown; i++) {
            TextView dot = new TextView(getContext());
            dot.setText(i == selected % Math.max(shown, 1) ? "●" : "○");
            addView(dot);
        }
    }
}
