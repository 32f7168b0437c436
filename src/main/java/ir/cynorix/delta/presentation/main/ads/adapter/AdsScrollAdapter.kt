/*
 * Binds ad items into card rows with a title, an image built from a fixed base address plus the
 * relative path, and a click that passes the item to onClickListener. Each row's height is set
 * once, when the row is created, from heightItem. A change made through setHeight therefore
 * reaches only rows created after it.
 */
package ir.cynorix.delta.presentation.main.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter.VHolder
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemScrollAdsMainBinding
import ir.cynorix.delta.domain.model.ads.AdsResponse.AdsItem
import app.ui.common.loadImage
import app.ui.common.setViewHeight
import javax.inject.Inject

class AdsScrollAdapter @Inject constructor() :
    BaseAdapter<ItemScrollAdsMainBinding, VHolder<ItemScrollAdsMainBinding, AdsItem>, AdsItem>() {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemScrollAdsMainBinding
        = ItemScrollAdsMainBinding::inflate

    /**
     * Height used until setHeight or a direct assignment changes it. It is read only in
     * onCreateViewHolder.
     */
    var heightItem =200

    fun setHeight(heightItem: Int){
        this.heightItem=heightItem
    }
    override fun onBindViewHolder(holder: VHolder<ItemScrollAdsMainBinding, AdsItem>, position: Int) {
        holder.binding?.apply {
            val item = getItem(position) ?: return
            ivGroup.loadImage("https://static.media.example" + item.image,
                R.drawable.ic_default_placeholder, R.drawable.ic_default_placeholder)
            tvTitle.text = item.title
            cvAdsItem.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VHolder<ItemScrollAdsMainBinding, AdsItem> {
        // This overwrites the base adapter's binding field on every creation, so the field holds
        // only the most recently created row.
        binding = bindingInflater.invoke(LayoutInflater.from(parent.context), parent, false)
        val params=binding!!.root
        setViewHeight(heightItem,params)

        return VHolder(binding)
    }
}
