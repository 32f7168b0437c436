/*
 * Binds paged Post items into ItemPostBinding rows. Each row gets the title, a Persian-formatted
 * date and a Glide-loaded image, and card, share and bookmark taps go to callbacks the owner
 * assigns. Item lookup, the shared onClickListener and holder setup come from BaseAdapterPaging,
 * which is handed the inflater below.
 */
package ir.cynorix.delta.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapterPaging
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemPostBinding
import ir.cynorix.delta.domain.room.post.Post
import app.ui.common.formatPersianDateTime
import app.ui.common.isVideoContent

class PostAdapter :
    BaseAdapterPaging<ItemPostBinding, BaseAdapterPaging.VHolder<ItemPostBinding, Post>, Post>() {
    var shareClickListener: ((Post) -> Unit)? = null
    var bookmarkClickListener: ((Post) -> Unit)? = null


    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemPostBinding
        get() = ItemPostBinding::inflate

    // posts whose content has a video get view type 1
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position)?.postContent?.isVideoContent()!!) 1 else 0
    }

    override fun onBindViewHolder(holder: VHolder<ItemPostBinding, Post>, position: Int) {
        holder.binding?.apply {
            // getItem gives null for a placeholder that has not loaded yet. Returning here leaves
            // the row's earlier text, image and listeners in place.
            val post = getItem(position) ?: return@onBindViewHolder
            tvTitle.text = post.title
            tvDate.text = formatPersianDateTime(
                tvDate.context, post.date
            )
            // Listeners are set again on every bind so that a recycled holder calls back with the
            // post now at this position, not an earlier one.
            cvPostItem.setOnClickListener { onClickListener?.invoke(post) }
            Glide.with(holder.itemView.context).load(post.image)
                .placeholder(R.drawable.placeholder).centerCrop().into(imageMag)
            ivShare.setOnClickListener { shareClickListener?.invoke(post) }
            // The bookmark icon is reset to the empty drawable on each bind, so a recycled row
            // never shows a previous item's icon.
            ivBookMark.setImageResource(_bookmarkEmpty)

            ivBookMark.setOnClickListener { bookmarkClickListener?.invoke(post) }
        }
    }

    companion object {
        private val _bookmarkEmpty = R.drawable.ic_bookmark_border
        private val _bookmarkFilled = R.drawable.ic_bookmark_fill
    }
}
