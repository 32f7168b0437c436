/*
 * Binds an inline image cell from an HtmlTag. The view's height is sized from the screen width and
 * the tag's dimensions, the image is loaded with Glide, and a tap sends the source URL with the
 * tag text to the adapter's image listener.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.view.View
import app.ui.common.aspectRatio
import app.ui.common.screenWidth
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.databinding.ItemImageMagPostContentBinding
import ir.cynorix.delta.domain.model.other.HtmlTag
import multiview.MultiViewItem

class ImageViewHolder(override val binding: ItemImageMagPostContentBinding) :
    BaseMultiViewViewHolder<ItemImageMagPostContentBinding>(binding) {


    fun setContent(content: Any, position: Int) {
        val data = content as HtmlTag
    }

    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        val data = multiViewItem.content as HtmlTag
        binding.apply {
            image.visibility = View.VISIBLE
            // The height is the screen width multiplied by the factor aspectRatio returns for the
            // tag's width and height, both passed as strings. The result is truncated to a whole
            // pixel count.
            image.layoutParams.height =
                (screenWidth() * aspectRatio(
                    data.width.toString(),
                    data.height.toString()
                )).toInt()
            // The image is neither written to nor read from Glide's disk cache, no transition
            // animation runs, and centerCrop fills the sized view.
            Glide.with(image.context)
                .load(data.src)
                .dontAnimate()
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop())
                .into(image)
            image.setOnClickListener {
                onImageClick(this@ImageViewHolder, data)
            }
        }
    }

    /**
     * Uses the same image listener as the header cell, with the tag text in place of a titr.
     */
    private fun onImageClick(viewHolder: ImageViewHolder, data: HtmlTag) {
        viewHolder.rcvAdapterBase.onClickOnImageClickListener?.invoke(
            Pair(
                data.src!!,
                data.text
            )
        )
    }
}
