/*
 * GridLayoutManager that sizes items so the whole adapter fits in the visible area without
 * scrolling. Every layout-params factory passes its result through applySpanSize, which sets the
 * item height (vertical) or width (horizontal) to the available space divided by the number of
 * rows or columns needed. Scrolling is turned off in both directions, so nothing past that area
 * can be reached.
 */
package ir.cynorix.delta.helper;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class SpanningGridLayoutManager extends GridLayoutManager {

    public SpanningGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SpanningGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int getAvailableWidth() {
        // Space inside the padding, which is what items are divided over.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    // Sizes each item so that all rows (or columns) fit into the visible area
    private RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams layoutParams) {
        // Example: vertical, 10 items, span count 3 and 800 px of height gives ceil(10/3) = 4
        // rows, so each item is round(800 / 4) = 200 px tall. The item count is read when the
        // params are made.
        if (getOrientation() == HORIZONTAL) {
            layoutParams.width = (int) Math.round(getAvailableWidth() / Math.ceil(((float) getItemCount()) / ((float) getSpanCount())));
        } else if (getOrientation() == VERTICAL) {
            layoutParams.height = (int) Math.round(getAvailableHeight() / Math.ceil(((float) getItemCount()) / ((float) getSpanCount())));
        }
        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return applySpanSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return applySpanSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return applySpanSize(super.generateLayoutParams(lp));
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }

    /**
     * Items are sized to fit, so no vertical scrolling is offered.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
