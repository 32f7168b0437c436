package ir.cynorix.common.base.component.recyclerAdapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The list counterpart of BaseAdapterPaging: a ListAdapter whose holders carry a view binding.
 * Subclasses bind rows in onBindViewHolder; items are compared with equals.
 */
abstract class BaseAdapter<VB : ViewBinding, VH : BaseAdapter.VHolder<VB, RECORD>, RECORD : Any> :
    ListAdapter<RECORD, VH>(BaseDiffCallback()) {
    /**
     * Holds only the binding of the most recently created holder.
     */
    var binding: VB? = null
    var onClickListener: ((RECORD) -> Unit)? = null
    abstract val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = bindingInflater.invoke(LayoutInflater.from(parent.context), parent, false)
        this.binding = binding
        // Always builds a plain VHolder; the cast to VH is unchecked.
        @Suppress("UNCHECKED_CAST")
        return VHolder<VB, RECORD>(binding) as VH
    }

    open class VHolder<VB : ViewBinding, RECORD>(val binding: VB?) :
        RecyclerView.ViewHolder(requireNotNull(binding).root)

    class BaseDiffCallback<RECORD : Any> : DiffUtil.ItemCallback<RECORD>() {
        override fun areItemsTheSame(oldItem: RECORD, newItem: RECORD): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: RECORD, newItem: RECORD): Boolean = oldItem == newItem
    }
}
