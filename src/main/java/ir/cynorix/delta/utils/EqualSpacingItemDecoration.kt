package ir.cynorix.delta.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same spacing (in px) on all sides. displayMode 0 lays items in a row, 1 in a
 * column, 2 in a grid whose span count comes from its GridLayoutManager.
 */
class EqualSpacingItemDecoration(private val spacing: Int, private val displayMode: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildViewHolder(view).bindingAdapterPosition
        val itemCount = state.itemCount
        if (position == RecyclerView.NO_POSITION) return
        when (displayMode) {
            0 -> outRect.set(spacing, spacing, if (position == itemCount - 1) spacing else 0, spacing)
            1 -> outRect.set(spacing, spacing, spacing, if (position == itemCount - 1) spacing else 0)
            else -> {
                val cols = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val rows = (itemCount + cols - 1) / cols
                outRect.set(
                    spacing,
                    spacing,
                    if (position % cols == cols - 1) spacing else 0,
                    if (position / cols == rows - 1) spacing else 0
                )
            }
        }
    }
}
