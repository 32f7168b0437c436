/*
 * The owner hands over its retry action through setOnRetry, and the click listener reads the
 * stored action at click time, so setting it after binding still takes effect. LoadStateAdapter
 * decides when the footer row exists; binding only switches the progress, retry button and error
 * text by state.
 */
package ir.cynorix.common.base.component.recyclerAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.common.databinding.ItemStateAdapterBinding
import javax.inject.Inject

/**
 * The footer of a paged list: a progress while the next page loads, and the error with a retry
 * button when it fails.
 */
class StateAdapter @Inject constructor() : LoadStateAdapter<StateAdapter.StateViewHolder>() {

    /**
     * Null until setOnRetry runs; a retry click does nothing before then.
     */
    private var onRetry: (() -> Unit)? = null

    fun setOnRetry(onRetry: () -> Unit) {
        this.onRetry = onRetry
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): StateViewHolder =
        StateViewHolder(ItemStateAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StateViewHolder, loadState: LoadState) {
        holder.binding.apply {
            prgLoadState.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            val failed = loadState is LoadState.Error
            btnRetryLoadState.visibility = if (failed) View.VISIBLE else View.GONE
            txtRetryLoadState.visibility = if (failed) View.VISIBLE else View.GONE
            (loadState as? LoadState.Error)?.let { txtRetryLoadState.text = it.error.localizedMessage }
            btnRetryLoadState.setOnClickListener { onRetry?.invoke() }
        }
    }

    class StateViewHolder(val binding: ItemStateAdapterBinding) : RecyclerView.ViewHolder(binding.root)
}
