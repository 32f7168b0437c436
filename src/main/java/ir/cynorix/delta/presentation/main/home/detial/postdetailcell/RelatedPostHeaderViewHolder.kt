/*
 * Shows a section heading in the post detail list. The item's content is a plain String that
 * becomes the header text.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.view.View
import multiview.MultiViewItem
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.databinding.ItemRelatedPostsBinding

class RelatedPostHeaderViewHolder(override val binding: ItemRelatedPostsBinding) :
    BaseMultiViewViewHolder<ItemRelatedPostsBinding>(binding) {

    fun setContent(content: Any?) {
    }

    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        val data = multiViewItem.content as String
        binding.apply {
            // Visibility is set on every bind, so the heading shows even if the layout starts it
            // hidden.
            textHeader.visibility = View.VISIBLE
            textHeader.text = data
        }
    }
}
