/*
 * Binds paged ad records into list rows. Each row shows a title and an image built from a fixed
 * base address plus the record's multimedia path, with the no-photo drawable as fallback. When the
 * record has a location, the row also shows a location line. Tapping the card passes the record to
 * onClickListener when one is set.
 */
package ir.cynorix.delta.presentation.main.ads.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapterPaging
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapterPaging.VHolder
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemListAdsBinding
import ir.cynorix.delta.domain.model.ads.ListAdsResponse
import app.ui.common.loadImage
import app.ui.common.show
import javax.inject.Inject

class ListAdsAdapter @Inject constructor() :
    BaseAdapterPaging<ItemListAdsBinding, VHolder<ItemListAdsBinding, ListAdsResponse.Record>, ListAdsResponse.Record>() {
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemListAdsBinding
        get() = ItemListAdsBinding::inflate

    override fun onBindViewHolder(
        holder: VHolder<ItemListAdsBinding, ListAdsResponse.Record>,
        position: Int
    ) {
        holder.binding?.apply {
            val item = getItem(position) ?: return
            image.loadImage("https://static.media.example" + item.baseMultimediaPath,
                R.drawable.no_photo, R.drawable.no_photo)
            tvTitle.text = item.title
            // Both branches set visibility because rows are reused. A record with a location shows
            // both views and sets the text. A record without one hides both views with GONE. This
            // way a recycled row never keeps the previous record's location.
            item.locationName?.let {
                tvDate.show()
                location.show()
                tvDate.text = it
            } ?: run {
                tvDate.visibility = View.GONE
                location.visibility = View.GONE
            }
            cvAdsItem.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }
    }
}
