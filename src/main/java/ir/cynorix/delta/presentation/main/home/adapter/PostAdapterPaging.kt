/*
 * Paging adapter for Post rows. It builds each view holder by reflection from a PostViewTypes
 * entry, and before binding it gives the holder a reference back to this adapter so the holder can
 * reach the callbacks. Favourite changes from elsewhere are applied by finding the loaded post
 * with the same getCurrentId, copying its favourite flag and redrawing only that position.
 */
package ir.cynorix.delta.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ir.cynorix.common.base.component.recyclerAdapter.BaseAdapterPaging
import ir.cynorix.delta.databinding.ItemPostBinding
import ir.cynorix.delta.databinding.ItemPostVideoBinding
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.home.adapter.viewholder.ItemPostViewHolder
import ir.cynorix.delta.presentation.main.home.adapter.viewholder.VideoPostViewHolder
import javax.inject.Inject
import app.ui.common.inflateBinding

class PostAdapterPaging @Inject constructor() :
    PagingDataAdapter<Post, PostViewHolder<ViewBinding, Post>>(BaseAdapterPaging.BaseDiffCallback()) {

    var binding: ViewBinding? = null
    var bookmarkClickListener: ((Post) -> Unit)? = null
    var shareClickListener: ((Post) -> Unit)? = null
    var onItemClickClickListener: ((Post) -> Unit)? = null
    var isItemFavoriteListener: ((Post) -> Boolean)? = null

    /**
     * Each post does its own linear search of the snapshot and sends its own change notification.
     * Posts that are not loaded are skipped.
     */
    fun favoriteItems(posts: List<Post>) {
        posts.forEach {
            favoriteItem(it)
        }
    }

    fun favoriteItem(post: Post) {

        // Posts are matched by getCurrentId rather than by object, so a copy that came from
        // another list still updates the loaded item. Only the first match changes, and unloaded
        // null slots are passed over.
        snapshot().find { it?.getCurrentId() == post.getCurrentId() }?.let {
            it.set_favorite(post.get_favorite())
            notifyItemChanged(snapshot().indexOf(it))
        }
    }


    override fun getItemViewType(position: Int): Int {
        return PostViewTypes.ITEM.ordinal
    }

    /**
     * The ordinal of each entry is the view-type integer, so reordering the entries changes which
     * holder class a view type builds.
     */
    enum class PostViewTypes(
        val viewBinding: Class<out ViewBinding>,
        val clazz: Class<out PostViewHolder<out ViewBinding, Post>>
    ) {
        ITEM(ItemPostBinding::class.java, ItemPostViewHolder::class.java),
        VIDEO(ItemPostVideoBinding::class.java, VideoPostViewHolder::class.java);

        companion object {

        }
    }

    override fun onBindViewHolder(holder: PostViewHolder<ViewBinding, Post>, position: Int) {
        // Both fields must be set before bind, because the holder's lateinit fields throw if they
        // are read before assignment.
        holder.rcvAdapterBase = this
        holder.adapter = this as RecyclerView.Adapter<RecyclerView.ViewHolder>
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PostViewHolder<ViewBinding, Post> {
        val viewType = PostViewTypes.values().firstOrNull { it.ordinal == viewType }
        val viewBinding = viewType!!.viewBinding
        // The holder class must have a public constructor whose single parameter is its own
        // binding class, for example ItemPostViewHolder taking ItemPostBinding.
        return viewType.clazz.getConstructor(viewBinding).newInstance(
            viewBinding.inflateBinding(
                LayoutInflater.from(parent.context), parent
            ),
        ) as PostViewHolder<ViewBinding, Post>
    }

    fun removeFavoriteItem(post: Post) {
        //remove from favorited
        snapshot().find { it?.getCurrentId() == post.getCurrentId() }?.let {
            it.set_favorite(post.get_favorite())
            notifyItemChanged(snapshot().indexOf(it))
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clears the stored binding when the adapter leaves the RecyclerView.
        binding = null
    }
}
