/*
 * Shows a paged list of posts matching the toolbar search text. Text changes go to PostViewModel,
 * and its search results are submitted to the injected PostAdapterPaging, which has a StateAdapter
 * footer for retry. Load-state callbacks switch the state layout between content and empty.
 * Favorite insert and delete results from the activity-scoped FavoriteViewModel are passed back
 * into the adapter. Clicking an item opens the detail screen when the device is online, or when
 * the post is available offline.
 */
package ir.cynorix.delta.presentation.main.home.search

import ir.cynorix.common.base.component.BaseFragment
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.PagingCallbacks
import app.ui.common.bindLoadStates
import app.ui.common.logDebug
import app.ui.common.observeAppLiveData
import app.ui.common.shareBlogPost
import app.ui.common.getDrawable
import app.ui.common.showToast
import app.ui.common.sendEvent
import ir.cynorix.common.base.component.recyclerAdapter.StateAdapter
import ir.cynorix.common.widget.stateLayout.State
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentSearchPostBinding
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel
import ir.cynorix.delta.presentation.main.home.PostViewModel
import ir.cynorix.delta.presentation.main.home.adapter.PostAdapterPaging
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.dorravo.t_2
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SearchPostFragment : Hilt_SearchPostFragment<FragmentSearchPostBinding>() {

    @Inject
    lateinit var postSearchAdapter: PostAdapterPaging

    @Inject
    lateinit var stateAdapter: StateAdapter
    /**
     * PostViewModel belongs to this fragment, while FavoriteViewModel and AppViewModel are shared
     * with the activity, so favorite changes made on other screens reach this list too.
     */
    private val postViewModel by viewModels<PostViewModel>()
    private val favoriteViewModel: FavoriteViewModel by activityViewModels()
    private val appViewModel by activityViewModels<AppViewModel>()

    // Binds the load-state callbacks to the adapter once it has been injected
    private val loadStateListener by lazy {
        // The lazy value is computed only once, so the callbacks are bound at most once per
        // fragment instance; takeIf yields null if the adapter has not been injected yet.
        postSearchAdapter.takeIf { this::postSearchAdapter.isInitialized }?.also { adapter ->
            adapter.bindLoadStates(object : PagingCallbacks {
                override fun onIdle() {
                    // binding is null once the view is gone, and posting the runnable defers the
                    // state change to the layout's message queue.
                    binding?.let { safeBinding ->
                        safeBinding.sl.post(safeBinding.sl.StateRunnable(true, State.Content))
                    }
                }

                // Append progress is shown by the StateAdapter footer, so nothing is done here.
                override fun onAppending() {}

                override fun onEmpty() {
                    binding?.let { safeBinding ->
                        safeBinding.sl.post(safeBinding.sl.StateRunnable(true, State.Empty))
                    }
                }

                override fun onError(error: Throwable) {
                    "onError1: $error".logDebug("loading")
                    // Only a NullPointerException clears the list by submitting empty data; every
                    // other error is just logged.
                    when (error) {
                        is java.lang.NullPointerException -> {
                            adapter.submitData(lifecycle, PagingData.empty())
                        }
                    }
                }

                override fun onRefresh() {
                    // The list scrolls to the top only when it is small; for example, 10 items
                    // scroll to position 0, while 40 items keep their position.
                    if (adapter.itemCount <= 15) {
                        binding?.let { safeBinding ->
                            safeBinding.rvSearch.scrollToPosition(0)
                        }
                    }
                }
            })
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchPostBinding
        get() = FragmentSearchPostBinding::inflate

    override fun initObservers() {
        super.initObservers()

        observeAppLiveData(appViewModel.appLiveData)

        // Each new result replaces the adapter's paging data, and reading loadStateListener here
        // makes sure the callbacks are attached once results exist.
        postViewModel.liveSearchPostsResult.observe(this) {
            postSearchAdapter.submitData(lifecycle, it!!)
            // Accessing the lazy listener attaches the load-state callbacks
            loadStateListener
        }

        // Inserts and deletes both pass their result to favoriteItem, so the adapter updates the
        // row either way.
        favoriteViewModel.liveInsertPostDb.observe(this) {
            postSearchAdapter.favoriteItem(it)
        }

        favoriteViewModel.liveDeletePostDb.observe(this) {
            postSearchAdapter.favoriteItem(it)
        }

    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.searchPostFragment)

        // When the binding is null, layout setup is skipped, but the adapter listeners below are
        // still assigned.
        binding?.let { safeBinding ->
            defaultLoading(safeBinding.sl)

            safeBinding.toolbar.setup(
                appBarImageResIds = listOf(R.drawable.ic_search),
                onToolbarClickListener = {
                    onToolbarStateChanged(safeBinding, it)
                }
            )

            safeBinding.toolbar.resetSearch()

            safeBinding.toolbar.setSearchListener(
                500L,
                lifecycleScope = lifecycleScope,
                onTextChanged = {
                    onSearchTermChanged(it)
                }
            )

            // Retry is wired before the footer is attached, and the final adapter is the
            // concatenated adapter returned by withLoadStateFooter, which replaces the plain one
            // set just before.
            safeBinding.rvSearch.setHasFixedSize(true)
            safeBinding.rvSearch.adapter = postSearchAdapter
            stateAdapter.setOnRetry {
                retryPostSearch()
            }
            safeBinding.rvSearch.adapter = postSearchAdapter.withLoadStateFooter(stateAdapter)
        }

        postSearchAdapter.onItemClickClickListener = {
            onPostClicked(it)
        }

        postSearchAdapter.isItemFavoriteListener = {
            isFavoritePost(it)
        }

        postSearchAdapter.bookmarkClickListener = {
            toggleFavoritePost(it)
        }

        postSearchAdapter.shareClickListener = { post ->
            sharePost(post)
        }

    }

    private fun onSearchTermChanged(searchTerm: String) {
        // A blank term such as "   " clears the list instead of calling the search API.
        if (searchTerm.isNotBlank()) postViewModel.callSearchPostsApi(searchTerm) else
            postSearchAdapter.submitData(lifecycle, PagingData.empty())
    }

    private lateinit var postResponse: Post

    private fun onPostClicked(post: Post) {
        postResponse = post
        val connectivityManager = requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo counts as offline.
        val isConnected: Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
        // When offline, the view model reports whether the post was completed offline; true opens
        // the detail screen, and false shows the seen_post toast.
        if (isConnected) goToDetail(post) else postViewModel.isPostOfflineCompleted(post.getCurrentId(), post.termId) {
            if (it) goToDetail(post) else requireContext().showToast(resources.getString(R.string.seen_post))
        }
    }

    private fun goToDetail(post: Post) {
        // The destination receives the post id as a Long under "id" and termId as a String under
        // "termId".
        findNavController().navigate(R.id.postDetailFragment, Bundle().apply {
            putLong("id", post.getCurrentId())
            putString("termId", post.termId)
        })
    }

    private fun sharePost(post: Post) {
        sendEvent(t_2("ljdbi", hashMapOf("at_share_title" to post.title!!)))
        // The share passes empty strings for the second and fourth arguments, along with the id,
        // title and the cached download link.
        requireContext().shareBlogPost(post.getCurrentId(), "", post.title!!, "", appViewModel.appCache.appLinkDownload)
    }

    private fun toggleFavoritePost(post: Post) {
        favoriteViewModel.toggleFavorite(post)
    }

    private fun isFavoritePost(post: Post): Boolean {
        // Favorite state comes straight from the post's own field, so favoriteItem must update
        // that field for bookmarks to show correctly.
        return post.isFavorite
    }

    private fun onToolbarStateChanged(binding: FragmentSearchPostBinding, state: Int) {
        // Only state 0 resets the search; every other toolbar state is ignored.
        if (state == 0) binding.toolbar.resetSearch()
    }

    private fun retryPostSearch() {
        // Paging retry re-attempts the last failed load; the footer's retry button calls this.
        postSearchAdapter.retry()
    }

}
