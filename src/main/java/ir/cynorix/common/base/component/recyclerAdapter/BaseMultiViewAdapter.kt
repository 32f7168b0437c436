/*
 * List adapter for rows of mixed kinds, each a `MultiViewItem` whose `enum` supplies the view type
 * id, the binding class and the holder class. `onCreateViewHolder` builds the holder by reflection
 * from the binding and holder classes. `onBindViewHolder` gives the holder a back-reference to the
 * adapter and leaves the binding work to it. Holders reach the listener callbacks declared here
 * through that back-reference. `mRecyclerView` is set on attach, and both `getViewHolder` helpers
 * depend on it.
 */
package ir.cynorix.common.base.component.recyclerAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.common.inflateBinding
import java.lang.reflect.Constructor
import multiview.MultiViewItem

abstract class BaseMultiViewAdapter :
    ListAdapter<MultiViewItem, BaseMultiViewViewHolder<in ViewBinding>>(
        ItemDiffCallback()
    ) {
    /**
     * The property is `lateinit`, so calling `getViewHolder` before `onAttachedToRecyclerView`
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var mRecyclerView: RecyclerView
    var onClickListener: ((MultiViewItem) -> Unit)? = null
    var onSubmitCommentClickListener: ((Any) -> Unit)? = null
    var onOpenOtherCommentClickListener: ((Any) -> Unit)? = null
    var onClickOnTextClickListener: ((Any?) -> Unit)? = null
    var onClickOnImageClickListener: ((Pair<String, String?>) -> Unit)? = null
    var onClickOnVideoClickListener: ((Any) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        getItem(position).let {
            // Items whose `enum` shares an id share a view type, so they are built with the same
            // binding and holder classes.
            return it.enum.id
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(
        holderBase: BaseMultiViewViewHolder<in ViewBinding>,
        position: Int
    ) {
        // This must be set before `onBindVewHolder`, because the base holder's click handler reads
        // `onClickListener` through `rcvAdapterBase`.
        holderBase.rcvAdapterBase = this
        val multiViewItem = getItem(position)

        holderBase.onBindVewHolder(position, multiViewItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseMultiViewViewHolder<in ViewBinding> {

        // The holder class and its binding are taken from the first item with this view type
        val siteViewType = currentList.find { it.enum.id == viewType }?.enum!!
        val inflater = LayoutInflater.from(parent.context)
        val binding = siteViewType.viewBinding
        // `getConstructor` finds only a public constructor whose single parameter is exactly the
        // binding class, so every holder class needs one. The `!!` above throws when no item in
        // `currentList` has this view type.
        val constructor: Constructor<*> =
            siteViewType.clazz.getConstructor(binding)
        return constructor.newInstance(
            binding.inflateBinding(
                inflater,
                parent
            )
        ) as BaseMultiViewViewHolder<in ViewBinding>
    }

    inline fun <reified VH : RecyclerView.ViewHolder> getViewHolder(): VH? {
        // Returns the first attached child's holder that is a VH, skipping children of other
        // holder classes.
        for (i in 0 until mRecyclerView.childCount) {
            (mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i)) as? VH)
                ?.let { return it }
        }
        // Null means no attached child's holder is of type `VH`.
        return null
    }

    inline fun <reified VH : RecyclerView.ViewHolder> getViewHolder(position: Int): VH? {
        // The reified `as VH` cast throws if the holder at this position is of another class,
        // while the loop version above skips such holders instead. It returns null when no holder
        // is laid out for `position`.
        mRecyclerView.findViewHolderForAdapterPosition(position)
            ?.let { return it as VH }
        return null
    }

}
