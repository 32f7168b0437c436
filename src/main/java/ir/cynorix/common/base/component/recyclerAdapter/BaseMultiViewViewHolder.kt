/*
 * Base class for holders created by `BaseMultiViewAdapter`. The binding must be non-null, and its
 * root becomes `itemView`. The adapter sets `rcvAdapterBase` before every bind, and the default
 * bind sends a row tap to the adapter's `onClickListener` with that row's item.
 */
package ir.cynorix.common.base.component.recyclerAdapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import multiview.MultiViewItem

abstract class BaseMultiViewViewHolder<VB : ViewBinding>(open val binding: VB?) :
    RecyclerView.ViewHolder(requireNotNull(binding).root) {
    lateinit var rcvAdapterBase: BaseMultiViewAdapter
    var fontSize: Float = 0f

    open fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        // The click listener runs when the item is tapped.
        itemView.setOnClickListener { rcvAdapterBase.onClickListener?.invoke(multiViewItem) }
    }

    open fun onViewDetached(position: Int, multiViewItem: MultiViewItem) {

    }

}
