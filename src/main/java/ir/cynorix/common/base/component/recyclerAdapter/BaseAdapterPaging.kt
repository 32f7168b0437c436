/*
 * Base class for Paging 3 adapters whose rows are `BaseResponseData` records. A subclass supplies
 * `bindingInflater`. `onCreateViewHolder` inflates a binding with it, keeps that binding in
 * `binding`, and wraps it in a generic `VHolder`. The base `onBindViewHolder` only hands the
 * holder a reference to this adapter and does not call `bind`. Paging diffs rows by `id` for
 * identity and by `equals` for contents.
 */
package ir.cynorix.common.base.component.recyclerAdapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ir.cynorix.common.domain.model.base.BaseResponseData

abstract class BaseAdapterPaging<VB : ViewBinding, VH : BaseAdapterPaging.VHolder<VB, RECORD>, RECORD : BaseResponseData> :
    PagingDataAdapter<RECORD, VH>(BaseDiffCallback()) {
    /**
     * Holds only the binding of the most recently created holder, and it is cleared when the
     * adapter detaches from its RecyclerView.
     */
    var binding: VB? = null
    var onClickListener: ((RECORD) -> Unit)? = null
    abstract val bindingInflater: (
        LayoutInflater,
        ViewGroup,
        Boolean,
    ) -> VB

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.binding = null
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // This cast is unchecked, so the holder receives this adapter under the erased
        // `RecyclerView.Adapter<ViewHolder>` type.
        holder.adapter = this as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = bindingInflater.invoke(inflater, parent, false)
        this.binding = binding
        // The holder created here is always a `VHolder`, so the unchecked cast holds only when
        // `VH` is `VHolder` or a supertype of it.
        return VHolder<VB, RECORD>(binding) as VH
    }

    class VHolder<VB, RECORD : BaseResponseData>(binding: VB?) :
        BaseViewHolder<VB, RECORD>(
            binding
        ) where VB : ViewBinding

    class BaseDiffCallback<RECORD : BaseResponseData> : DiffUtil.ItemCallback<RECORD>() {
        override fun areItemsTheSame(oldItem: RECORD, newItem: RECORD): Boolean {
            // Two records are the same row when their `id` values are equal, even if other fields
            // differ.
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: RECORD, newItem: RECORD): Boolean {
            return oldItem == newItem
        }
    }
}
