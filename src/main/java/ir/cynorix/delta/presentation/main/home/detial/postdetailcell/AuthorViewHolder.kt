package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.view.View
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.databinding.ItemBottomMagPostContentBinding
import ir.cynorix.delta.domain.room.post.Post
import multiview.MultiViewItem

/**
 * The AUTHOR row of a post: its author and, when given, its source. Content is a Pair of the
 * post id and the Post.
 */
class AuthorViewHolder(override val binding: ItemBottomMagPostContentBinding) :
    BaseMultiViewViewHolder<ItemBottomMagPostContentBinding>(binding) {

    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        val post = (multiViewItem.content as Pair<*, *>).second as Post
        binding.author.text = post.author
        binding.source.text = post.source_name
        binding.source.visibility = if (post.source_name.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
