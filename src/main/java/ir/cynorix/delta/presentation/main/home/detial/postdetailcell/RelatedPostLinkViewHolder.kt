/*
 * Renders one related-post link. The item content is a Triple of the Post, a Boolean? flag and an
 * Int, and the flag and number choose the row's background and whether its divider shows. A tap
 * sends the post's current id to the adapter's text listener.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.view.View
import app.ui.common.hide
import app.ui.common.show
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemRecycleRelatedPostBinding
import ir.cynorix.delta.domain.room.post.Post
import multiview.MultiViewItem

class RelatedPostLinkViewHolder(override val binding: ItemRecycleRelatedPostBinding) :
    BaseMultiViewViewHolder<ItemRecycleRelatedPostBinding>(binding) {

    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        // The cast is unchecked, so the adapter must supply exactly this triple shape.
        val data = multiViewItem.content as Triple<Post, Boolean?, Int>
        binding.apply {
            text.visibility = View.VISIBLE
            text.text = data.first.title
            text.setOnClickListener { onTextClick(this@RelatedPostLinkViewHolder, data) }

            // A null flag gives the middle background with a divider. True with third equal to 1
            // gives bg_detail without a divider, and true with third above 1 gives the top
            // background with a divider. True with third at 0 or below, and false, both give the
            // bottom background without a divider. For example, (post, true, 3) gives bg_list_top
            // with the divider shown.
            val itemState /**all item mode **/ = when (data.second) {
                null -> Pair(R.drawable.bg_list_middle, true)

                true -> {
                    when {
                        data.third == 1 -> {
                            Pair(R.drawable.bg_detail, false)
                        }
                        data.third > 1 -> {
                            Pair(R.drawable.bg_list_top, true)
                        }
                        else -> {
                            Pair(R.drawable.bg_list_bottom, false)
                        }
                    }
                }

                else -> {
                    Pair(R.drawable.bg_list_bottom, false)
                }
            }
            parent.setBackgroundResource(itemState.first)

            if (itemState.second) hrView.show() else hrView.hide()
        }
    }

    private fun onTextClick(
        viewHolder: RelatedPostLinkViewHolder,
        data: Triple<Post, Boolean?, Int>
    ) {
        // Passes only the value getCurrentId() returns, not the Post itself.
        viewHolder.rcvAdapterBase.onClickOnTextClickListener?.invoke(data.first.getCurrentId())
    }
}
