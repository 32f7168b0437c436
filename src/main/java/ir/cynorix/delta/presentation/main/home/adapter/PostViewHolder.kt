/*
 * Base holder for rows built by PostAdapterPaging. The adapter assigns both lateinit fields on
 * every bind, before bind runs.
 */
package ir.cynorix.delta.presentation.main.home.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ir.cynorix.common.domain.model.base.BaseResponseData
import ir.cynorix.delta.domain.room.post.Post

abstract class PostViewHolder<VB : ViewBinding, RESPONSE : BaseResponseData>(val binding: VB?) :
    RecyclerView.ViewHolder(requireNotNull(binding?.root)) {
    lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    lateinit var rcvAdapterBase: PostAdapterPaging
    /**
     * Forwards the item to the adapter's item-click callback, which may be null.
     */
    open fun onBindVewHolder(position: Int, multiViewItem: Post){
        rcvAdapterBase.onItemClickClickListener?.invoke(multiViewItem)
    }

    /**
     * By default this does nothing. Subclasses fill their views here, and data may be null for an
     * item that has not loaded.
     */
    open fun bind(data: RESPONSE?) {

    }
}
