/*
 * Base class for holders used by `BaseAdapterPaging`. `requireNotNull` throws
 * `IllegalArgumentException` when the binding is null, and `adapter` is assigned by the paging
 * adapter's `onBindViewHolder`. `bind` is an empty hook for subclasses.
 */
package ir.cynorix.common.base.component.recyclerAdapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ir.cynorix.common.domain.model.base.BaseResponseData

abstract class BaseViewHolder<VB : ViewBinding, RESPONSE : BaseResponseData>(val binding: VB?) :
    RecyclerView.ViewHolder(requireNotNull(binding?.root)) {
    lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    open fun bind(data: RESPONSE) {
    }
}
