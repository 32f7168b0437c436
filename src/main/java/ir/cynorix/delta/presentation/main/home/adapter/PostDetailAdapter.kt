/*
 * Multi-view adapter that copies its current fontSize into each holder just before the base
 * adapter binds it. A change to fontSize therefore shows only on rows that are bound again
 * afterwards.
 */
package ir.cynorix.delta.presentation.main.home.adapter

import androidx.viewbinding.ViewBinding
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewAdapter
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import javax.inject.Inject

class PostDetailAdapter @Inject constructor() : BaseMultiViewAdapter() {
    lateinit var commentAdapter: BaseMultiViewAdapter
    var fontSize = 0f
    var onCommentAdapterInitializedListener: (() -> Unit)? = null
    override fun onBindViewHolder(holderBase: BaseMultiViewViewHolder<in ViewBinding>, position: Int) {
        // This must come before super so that the base binding already sees the new size.
        holderBase.fontSize = fontSize
        super.onBindViewHolder(holderBase, position)
    }

}
