/*
 * Displays a list of ErrorModel entries with one text row per entry. It builds on the shared
 * BaseAdapter, which inflates each row through bindingInflater and supplies the entries through
 * getItem.
 */
package ir.cynorix.delta.presentation.dialogs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapter.VHolder
import ir.cynorix.delta.databinding.ItemErrorBinding
import ir.cynorix.delta.domain.model.other.ErrorModel
import javax.inject.Inject

class ErrorAdapter @Inject constructor() : BaseAdapter<ItemErrorBinding, VHolder<ItemErrorBinding, ErrorModel>, ErrorModel>(){
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemErrorBinding
        get() = ItemErrorBinding::inflate

    override fun onBindViewHolder(holder: VHolder<ItemErrorBinding, ErrorModel>, position: Int) {
        holder.binding?.apply {
            // getItem is treated as possibly null here, and in that case the row's text view is
            // left as it was.
            getItem(position)?.let {
                tvError.text = it.error
            }
        }
    }


}
