package multiview

import androidx.viewbinding.ViewBinding
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder

/**
 * Ties a view-type id to its ViewBinding class and its BaseMultiViewViewHolder class.
 */
interface MultiViewType {
    val id: Int
    val viewBinding: Class<out ViewBinding>
    val clazz: Class<out BaseMultiViewViewHolder<*>>
}
