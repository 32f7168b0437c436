/*
 * Fills RecyclerView rows with WebMenu items: Glide loads each icon with fitCenter scaling, the
 * title is set, and a tap passes the item to the base adapter's onClickListener.
 * onCreateViewHolder inflates a new ItemWebMenuBinding for each holder, which onBindViewHolder
 * later fills.
 */
package ir.cynorix.delta.presentation.main.websites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.delta.databinding.ItemWebMenuBinding
import ir.cynorix.delta.domain.room.offline.WebMenu
import javax.inject.Inject

class WebMenuAdapter @Inject constructor() : BaseAdapter<ItemWebMenuBinding, BaseAdapter.VHolder<ItemWebMenuBinding, WebMenu>, WebMenu>() {
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemWebMenuBinding
        get() = ItemWebMenuBinding::inflate

    override fun onBindViewHolder(holder: VHolder<ItemWebMenuBinding, WebMenu>, position: Int) {
        // Binds nothing when the holder has no binding or getItem returns null for this position.
        holder.binding?.let { binding ->
            getItem(position)?.let { item ->
                Glide.with(holder.itemView)
                    .load(item.icon)
                    .fitCenter()
                    .into(binding.imgLogo)
                binding.txtTitle.text = item.title

                // Set again on every bind, so a recycled row replaces its old listener and reports
                // only the item it now shows.
                binding.root.setOnClickListener {
                    onClickListener?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder<ItemWebMenuBinding, WebMenu> {
        binding = bindingInflater.invoke(LayoutInflater.from(parent.context), parent, false)
        return VHolder(binding)
    }
}
