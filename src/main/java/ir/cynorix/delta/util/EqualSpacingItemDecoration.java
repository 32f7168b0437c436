/*
 * Sets item offsets in a RecyclerView so that the gaps between items are equal. Each item gets the
 * spacing on its leading sides. Only the last item, or the last column and last row in a grid,
 * also gets it on the trailing side, so no gap is doubled. The mode is either given or worked out
 * once from the layout manager on the first offset request.
 */
package ir.cynorix.delta.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same spacing around every item of a list. displayMode: 0 horizontal, 1 vertical, 2 grid
 * (other values: taken from the layout manager).
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;

    private final int spacing;
    private int displayMode;

    public EqualSpacingItemDecoration(int spacing) {
        this(spacing, -1);
    }

    public EqualSpacingItemDecoration(int spacing, int displayMode) {
        this.spacing = spacing;
        this.displayMode = displayMode;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // -1 is the value the one-argument constructor passes, and it means the mode comes from
        // the layout manager. The result is stored in the field, so later calls skip this step and
        // a changed layout manager is not detected again.
        if (displayMode == -1) {
            if (layoutManager instanceof GridLayoutManager) displayMode = GRID;
            else if (layoutManager != null && layoutManager.canScrollHorizontally()) displayMode = HORIZONTAL;
            else displayMode = VERTICAL;
        }
        if (displayMode == HORIZONTAL) {
            outRect.set(spacing, spacing, position == itemCount - 1 ? spacing : 0, spacing);
        } else if (displayMode == VERTICAL) {
            outRect.set(spacing, spacing, spacing, position == itemCount - 1 ? spacing : 0);
        } else {
            int cols = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
            // Rows round up. For example, 7 items in 3 columns make 3 rows. Item 6 is in row 2,
            // the last row, so it gets bottom spacing; item 5 is in the last column, so it gets
            // right spacing.
            int rows = (int) Math.ceil(itemCount / (double) cols);
            outRect.set(spacing, spacing, position % cols == cols - 1 ? spacing : 0, position / cols == rows - 1 ? spacing : 0);
        }
    }
}
