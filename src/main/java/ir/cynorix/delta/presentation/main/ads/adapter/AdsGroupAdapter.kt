/*
 * Binds ad group items into card rows that show a title and an image loaded from a fixed base
 * address plus the item's relative image path. Rows are inflated through bindingInflater and held
 * by the base adapter's holders. Tapping a card hands the bound item to the shared
 * onClickListener, if one is set.
 */
package ir.cynorix.delta.presentation.main.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter.VHolder
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemMainAdsGroupBinding
import ir.cynorix.delta.domain.model.ads.AdsResponse.AdsItem
import app.ui.common.loadImage
import javax.inject.Inject

class AdsGroupAdapter @Inject constructor() :
    BaseAdapter<ItemMainAdsGroupBinding, VHolder<ItemMainAdsGroupBinding, AdsItem>, AdsItem>() {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemMainAdsGroupBinding
        get() = ItemMainAdsGroupBinding::inflate

    override fun onBindViewHolder(holder: VHolder<ItemMainAdsGroupBinding, AdsItem>, position: Int) {
        holder.binding?.apply {
            // If there is no item at this position, the method returns without binding, so the row
            // keeps whatever it showed before.
            val item = getItem(position) ?: return
            ivGroup.loadImage("https://static.media.example" + item.image,
                    R.drawable.ic_default_placeholder, R.drawable.ic_default_placeholder)
            tvTitle.text = item.title
            cvAdsItem.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }
    }

}
