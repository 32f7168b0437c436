/*
 * Displays SelectableItem titles, one row each, and sizes every row to heightItem.
 * onCreateViewHolder inflates the row itself, stores it in the inherited binding field, then wraps
 * it in VHolder. Set heightItem before rows are created, because rows that already exist keep
 * their old height.
 */
package ir.cynorix.delta.presentation.dialogs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter.VHolder
import ir.cynorix.delta.databinding.ItemSelectBinding
import ir.cynorix.delta.domain.model.SelectableItem

class SelectAdapter : BaseAdapter<ItemSelectBinding, VHolder<ItemSelectBinding, SelectableItem>, SelectableItem>(){
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemSelectBinding
        get() = ItemSelectBinding::inflate
    /**
     * Height given to each row root when the row is created; defaults to 200.
     */
    var heightItem = 200

    override fun onBindViewHolder(holder: VHolder<ItemSelectBinding, SelectableItem>, position: Int) {
        holder.binding?.txtItem?.text = getItem(position).title
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder<ItemSelectBinding, SelectableItem> {

        // The inherited binding field is overwritten on every call, so it always holds the most
        // recently created row.
        binding = bindingInflater.invoke(LayoutInflater.from(parent.context), parent, false)

        (binding as ItemSelectBinding).root.height = heightItem

        // The holder wraps that newest binding, so each holder keeps its own row.
        return VHolder(binding)
    }
}
