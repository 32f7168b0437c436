/*
 * Binds web menu entries into game menu rows. onCreateViewHolder inflates a row through
 * bindingInflater. onBindViewHolder fills that row with the item's icon, title and subtitle, and
 * sends row clicks to onClickListener with the bound item.
 */
package ir.cynorix.delta.presentation.main.games.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.delta.databinding.ItemGameMenuBinding
import ir.cynorix.delta.domain.room.offline.WebMenu
import javax.inject.Inject

class GameMenuAdapter @Inject constructor() : BaseAdapter<ItemGameMenuBinding, BaseAdapter.VHolder<ItemGameMenuBinding, WebMenu>, WebMenu>() {

    override fun onBindViewHolder(holder: VHolder<ItemGameMenuBinding, WebMenu>, position: Int) {
        // Binding happens only when both the holder's binding and the item at this position are
        // non-null; otherwise the row keeps whatever it showed before.
        holder.binding?.let { binding ->
            getItem(position)?.let { item ->
                with(holder.itemView) {
                    // Requesting through the item view ties the image load to that view's
                    // lifecycle, so it stops when the view or its host goes away.
                    Glide.with(holder.itemView)
                        .load(item.icon)
                        .fitCenter()
                        .into(binding.imgLogo)
                }
                with(binding) {
                    txtTitle.text = item.title
                    txtSubTitle.text = item.subTitle
                    root.run {
                        // The listener is set again on every bind, so a recycled row reports the
                        // item it now shows, not the one it held before.
                        setOnClickListener {
                            onClickListener?.invoke(item)
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder<ItemGameMenuBinding, WebMenu> {
        // Each new row's binding is also kept in the base class's binding field, replacing the one
        // stored for the previous row.
        binding = bindingInflater.invoke(LayoutInflater.from(parent.context), parent, false)
        return VHolder(binding)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemGameMenuBinding
        get() = ItemGameMenuBinding::inflate

}
