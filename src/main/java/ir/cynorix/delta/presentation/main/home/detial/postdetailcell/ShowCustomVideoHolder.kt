/*
 * Binds a video block inside a post. When the post has an image, that image is the preview;
 * otherwise a background task derives a thumbnail from the video source and also receives the
 * progress and play views. A tap sends a new Post with id, content detail and title to the
 * adapter's video callback.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.net.Uri
import android.text.TextUtils
import com.bumptech.glide.Glide
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.databinding.ItemCustomVideoMagBinding
import ir.cynorix.delta.domain.model.other.HtmlTag
import ir.cynorix.delta.domain.room.post.Post
import multiview.MultiViewItem
import video.VideoThumbnailTask

class ShowCustomVideoHolder(override val binding: ItemCustomVideoMagBinding) :
    BaseMultiViewViewHolder<ItemCustomVideoMagBinding>(binding) {
    /**
     * Set only when the tag's src is non-empty; otherwise it keeps the value from an earlier bind.
     */
    private var uri: Uri? = null

    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        // First is the HTML tag holding the video src; second is the post it belongs to.
        val item = multiViewItem.content as? Pair<HtmlTag, Post>?
        val binding = binding
        if (item?.first?.src.isNullOrEmpty().not())
            uri = Uri.parse(item!!.first.src)
        if (!TextUtils.isEmpty(item!!.second.image)) {

            Glide.with(binding.imageMag.context).load(item.second.image)
                .into(binding.imageMag)
        } else {
            VideoThumbnailTask(binding.imageMag, binding.progreesBar, binding.play).execute(item.first.src)
        }
        // Builds a fresh Post carrying just id, postContentDetail as postContent, and title,
        // instead of passing the bound post.
        binding.imageMag.setOnClickListener {
            val post = Post()
            post.id = item.second.id
            post.postContent = item.second.postContentDetail
            post.title = item.second.title
            this.rcvAdapterBase.onClickOnVideoClickListener?.invoke(post)
        }


    }

    fun setContent(`object`: Any, response: Post, position: Int) {
    }


}
