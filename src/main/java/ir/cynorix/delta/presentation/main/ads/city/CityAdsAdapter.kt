/*
 * Shows cities as list cells, loading each city's image and title and passing taps on a cell to
 * the shared `onClickListener` with that city. Cell height is not fixed by the layout: `setHeight`
 * stores a value, and `onCreateViewHolder` applies it to each new cell's root view.
 */
package ir.cynorix.delta.presentation.main.ads.city

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.common.loadImage
import app.ui.common.setViewHeight
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ItemCityBinding
import ir.cynorix.delta.domain.model.ads.CityResponse
import javax.inject.Inject

class CityAdsAdapter @Inject constructor() : BaseAdapter<ItemCityBinding, BaseAdapter.VHolder<ItemCityBinding, CityResponse.City>, CityResponse.City>() {

    /**
     * Default cell height, used until `setHeight` is called.
     */
    private var heightItem = 100

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemCityBinding
        get() = ItemCityBinding::inflate

    /**
     * The stored height only reaches cells created after this call, so callers must set it before
     * submitting a list that creates new cells.
     */
    fun setHeight(height: Int) {
        this.heightItem = height
    }

    override fun onBindViewHolder(holder: VHolder<ItemCityBinding, CityResponse.City>, position: Int) {
        val binding = holder.binding ?: return
        val city = getItem(position) ?: return
        // The image address is a fixed base followed by the city's `imagePath`, and the same
        // placeholder drawable fills both the loading and error slots.
        binding.ivCity.loadImage("https://static.listings.example" + city.imagePath!!, R.drawable.ic_default_placeholder, R.drawable.ic_default_placeholder)
        binding.tvTitle.text = city.title
        binding.cvCityAds.setOnClickListener {
            onClickListener?.invoke(city)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder<ItemCityBinding, CityResponse.City> {
        // The inflated binding is kept in the adapter's shared `binding` field only long enough to
        // size it and wrap it in a holder.
        binding = bindingInflater.invoke(LayoutInflater.from(parent.context), parent, false)
        setViewHeight(heightItem, binding!!.root)
        return VHolder(binding)
    }
}
