/*
 * Binds one Post to a video-style row with its title, author, formatted date and image. A blinking
 * video icon is shown only when postContent counts as video content. Taps on the row, share and
 * bookmark icons go through companion forwarders to listeners on rcvAdapterBase, which are read at
 * tap time. bind calls super.bind before it uses binding or rcvAdapterBase.
 */
package ir.cynorix.delta.presentation.main.home.adapter.viewholder

import android.view.View
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemPostVideoBinding
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.home.adapter.PostViewHolder
import app.ui.common.isVideoContent
import app.ui.common.formatPersianDateTime

class VideoPostViewHolder(binding: ItemPostVideoBinding) :
    PostViewHolder<ItemPostVideoBinding, Post>(binding) {
    override fun bind(model: Post?) {
        super.bind(model)
        binding?.apply {

            tvTitle.text = model?.title

            tvName.text = model?.author

            // The raw date string is handed to formatPersianDateTime as is, including null when
            // the model or its date is missing.
            tvDate.text = formatPersianDateTime(tvDate.context, model?.date)

            cvPostVideoItem.setOnClickListener {
                onItemClick(this@VideoPostViewHolder, model, it)
            }

            // نمایش/پنهان کردن آیکن بر اساس محتوای پست
            val postContent = model?.postContent
            // Null content hides the icon in the same way as non-video content. Both branches set
            // visibility explicitly, so a recycled row never keeps the previous post's icon.
            if (postContent != null) {
                if (postContent.isVideoContent()) {
                    videoIcon.visibility = View.VISIBLE
                } else {
                    videoIcon.visibility = View.GONE
                }
            } else {
                videoIcon.visibility = View.GONE
            }

            Glide.with(itemView.context).load(model?.image)
                .placeholder(R.drawable.placeholder)
                .centerCrop().into(imageMag)

            ivShare.setOnClickListener {
                onShareClick(this@VideoPostViewHolder, model, it)
            }

            // The model must be non-null here, and isItemFavoriteListener must be set on the
            // adapter. Otherwise the !! operators throw NullPointerException.
            ivBookMark.setImageResource(
                if (rcvAdapterBase.isItemFavoriteListener?.invoke(model!!)!!) _bookmarkFilled
                else _bookmarkEmpty
            )
            ivBookMark.setOnClickListener {
                onBookmarkClick(this@VideoPostViewHolder, model, it)
            }

            // The blink animation is loaded and started on every bind, even when the icon was just
            // set to GONE.
            val animation = AnimationUtils.loadAnimation(videoIcon.context, R.anim.blink)
            videoIcon.startAnimation(animation)
        }
    }

    companion object {
        private val _bookmarkEmpty = R.drawable.ic_bookmark_border
        private val _bookmarkFilled = R.drawable.ic_bookmark_fill
        /**
         * A listener missing on the adapter at tap time makes the tap do nothing. A null model
         * throws because of !!.
         */
        private fun onShareClick(holder: VideoPostViewHolder, model: Post?, it: View) {
            holder.rcvAdapterBase.shareClickListener?.invoke(model!!)
        }

        private fun onItemClick(holder: VideoPostViewHolder, model: Post?, it: View?) {
            holder.rcvAdapterBase.onItemClickClickListener?.invoke(model!!)
        }

        private fun onBookmarkClick(holder: VideoPostViewHolder, model: Post?, it: View?) {
            holder.rcvAdapterBase.bookmarkClickListener?.invoke(model!!)
        }
    }
}
