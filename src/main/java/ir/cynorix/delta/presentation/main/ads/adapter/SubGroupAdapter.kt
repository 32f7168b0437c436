/*
 * Binds sub-group items into card rows with a title and an image loaded from a fixed base address
 * plus the item's relative image path. The default placeholder drawable is passed for both
 * drawable arguments. Tapping the card hands the item to onClickListener, if one is set.
 */
package ir.cynorix.delta.presentation.main.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter.VHolder
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemSubGroupBinding
import ir.cynorix.delta.domain.model.ads.SubGroupResponse.SubGroup
import app.ui.common.loadImage
import javax.inject.Inject

class SubGroupAdapter @Inject constructor() :
    BaseAdapter<ItemSubGroupBinding, VHolder<ItemSubGroupBinding, SubGroup>, SubGroup>() {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemSubGroupBinding
        get() = ItemSubGroupBinding::inflate

    override fun onBindViewHolder(holder: VHolder<ItemSubGroupBinding, SubGroup>, position: Int) {
        holder.binding?.apply {
            val item = getItem(position) ?: return
            image.loadImage("https://static.media.example" + item.image,
                R.drawable.ic_default_placeholder, R.drawable.ic_default_placeholder)
            tvTitle.text = item.title
            // The listener is replaced on every bind, so a recycled card reports the item it
            // currently shows.
            cvAdsItem.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }
    }

}
