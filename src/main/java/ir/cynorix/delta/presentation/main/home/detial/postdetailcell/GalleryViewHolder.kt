/*
 * Each bind empties the holder's container and adds one full-width image view per gallery image
 * that has a src. Glide loads each image, with a placeholder shown until it arrives. Tapping an
 * image sends its src and the tag's text to the adapter's image click callback.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemGalleryMagBinding
import ir.cynorix.delta.domain.model.other.HtmlTag
import multiview.MultiViewItem

/**
 * The GALLERY row of a post: one image per gallery image, each opening the preview like an IMG row.
 */
class GalleryViewHolder(override val binding: ItemGalleryMagBinding) :
    BaseMultiViewViewHolder<ItemGalleryMagBinding>(binding) {

    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        val tag = multiViewItem.content as HtmlTag
        // Holders are recycled, so views left from an earlier bind are removed before the new
        // images are added.
        binding.parent.removeAllViews()
        tag.images?.forEach { image ->
            val src = image.src ?: return@forEach
            val view = AppCompatImageView(binding.parent.context)
            view.adjustViewBounds = true
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.parent.addView(
                view,
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
            )
            // The placeholder shows until Glide's load completes.
            Glide.with(view.context).load(src).placeholder(R.drawable.placeholder).into(view)
            view.setOnClickListener {
                // If the adapter has no image listener set, the tap does nothing.
                rcvAdapterBase.onClickOnImageClickListener?.invoke(Pair(src, tag.text))
            }
        }
    }
}
