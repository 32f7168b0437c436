/*
 * Binds region entries into rows that show only the title. The whole row is clickable, and a tap
 * sends the region to onClickListener when one is set.
 */
package ir.cynorix.delta.presentation.main.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter.VHolder
import ir.cynorix.delta.databinding.ItemRegionBinding
import ir.cynorix.delta.domain.model.ads.RegionAdsResponse.Region
import javax.inject.Inject

class RegionAdsAdapter @Inject constructor() :
    BaseAdapter<ItemRegionBinding, VHolder<ItemRegionBinding, Region>, Region>() {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemRegionBinding =
        ItemRegionBinding::inflate

    override fun onBindViewHolder(holder: VHolder<ItemRegionBinding, Region>, position: Int) {
        holder.binding?.apply {
            // If there is no item at this position, the method returns, so the row keeps its
            // earlier title and click listener.
            val item = getItem(position) ?: return
            title.text = item.title
            root.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }
    }

}
