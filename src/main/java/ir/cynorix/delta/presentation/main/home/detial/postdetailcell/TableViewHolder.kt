/*
 * Shows one TablePressRow as a title line and an optional image. The title is drawn in the theme's
 * primary text color. The image is loaded with Glide behind a placeholder and sized from
 * heightFactor, with its longer side pinned to a fixed dimension.
 */
package ir.cynorix.delta.presentation.main.home.detial.postdetailcell

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import app.ui.common.resolveThemeColor
import com.bumptech.glide.Glide
import ir.cynorix.common.base.component.recyclerAdapter.BaseMultiViewViewHolder
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemTableMagPostContentBinding
import ir.cynorix.delta.domain.model.other.TablePressRow
import multiview.MultiViewItem

class TableViewHolder(override val binding: ItemTableMagPostContentBinding) :
    BaseMultiViewViewHolder<ItemTableMagPostContentBinding>(
        binding
    ) {

    override fun onBindVewHolder(position: Int, multiViewItem: MultiViewItem) {
        super.onBindVewHolder(position, multiViewItem)
        // The cast requires the item content to be a TablePressRow; any other type throws a
        // ClassCastException.
        val tag = multiViewItem.content as TablePressRow
        binding.apply {
            if (!TextUtils.isEmpty(tag.title)) {
                // This removes every "null" substring anywhere in the title, so "nullable" becomes
                // "able".
                textView.text = tag.title?.replace("null", "")
                textView.setTextColor(
                    textView.context.resolveThemeColor(
                        android.R.attr.textColorPrimary
                    )
                )
            } else {
                // Clearing the text keeps a title from an earlier bind from staying on the view.
                textView.text = null
            }
            if (!TextUtils.isEmpty(tag.src)) {
                imageMag.visibility = View.VISIBLE
                val requestBuilder = Glide.with(imageMag.context).load(tag.src)
                    .placeholder(R.drawable.placeholder)
                requestBuilder.into(imageMag)
                // The cast only succeeds when imageMag sits in a RelativeLayout.
                val params = imageMag.layoutParams as RelativeLayout.LayoutParams
                // With a 200px dimension, a factor of 0.5 gives width 200 and height 100. A factor
                // of 2 gives height 200 and width 100.
                if (tag.heightFactor <= 1) {
                    params.width =
                        imageMag.resources.getDimensionPixelSize(R.dimen.height_size_item_search_estate)
                    params.height = (params.width * tag.heightFactor).toInt()
                } else {
                    params.height =
                        imageMag.resources.getDimensionPixelSize(R.dimen.height_size_item_search_estate)
                    params.width = (params.height / tag.heightFactor).toInt()

                }
            } else {
                imageMag.visibility = View.GONE
            }
        }

    }

}
