package ir.cynorix.common.base.component.recyclerAdapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import multiview.MultiViewItem

/**
 * Allows the RecyclerView to determine which items have changed when the list of [MultiViewItem]
 * has been updated.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<MultiViewItem>() {

    override fun areItemsTheSame(
        oldItem: MultiViewItem,
        newItem: MultiViewItem
    ): Boolean {

        val oldList = oldItem.content
        // Rows whose content is a List count as the same item with the same contents only while
        // the new row has the same type and an equal list; otherwise the rows are compared as a
        // whole.
        if (oldList is List<*> && oldItem.enum == newItem.enum && oldList == newItem.content) {

            return true
        }

        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MultiViewItem, newItem: MultiViewItem): Boolean {
        val oldList = oldItem.content
        if (oldList is List<*>) {
            return true
        }

        return oldList == newItem.content
    }
}
