/*
 * Shows the user's favorite posts in a paged list, lets them open, share or unfavorite each post,
 * and keeps the list in step with changes made on other screens. viewHandler attaches postAdapter,
 * with a load-state footer, to the RecyclerView, forces the lazy load-state binding and sets the
 * adapter's item callbacks. initObservers feeds paging data and insert and delete results from
 * favoriteViewModel into the adapter. favoriteViewModel and appViewModel are activity-scoped, so
 * their data outlives this view, while postViewModel belongs to this fragment. A Post handed back
 * under the back-stack key "post" either refreshes its row or is removed, depending on isFavorite.
 */
package ir.cynorix.delta.presentation.main.account.favorite

import ir.cynorix.common.base.component.BaseFragment
import multiview.ListAction
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.showToast
import app.ui.common.sendEvent
import ir.cynorix.common.base.component.recyclerAdapter.StateAdapter
import ir.cynorix.common.widget.stateLayout.State
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentFavoritesBinding
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.home.PostViewModel
import ir.cynorix.delta.presentation.main.home.adapter.PostAdapterPaging
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.dorravo.t_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.common.logDebugWithDefaultTag
import app.ui.common.shareBlogPost
import app.ui.common.observeAppLiveData
import app.ui.common.bindLoadStates
import app.ui.common.PagingCallbacks

@AndroidEntryPoint(BaseFragment::class)
class FavoriteFragment : Hilt_FavoriteFragment<FragmentFavoritesBinding>() {

    private val favoriteViewModel: FavoriteViewModel by activityViewModels()
    private val appViewModel: AppViewModel by activityViewModels()
    private val postViewModel: PostViewModel by viewModels()

    @Inject
    lateinit var postAdapter: PostAdapterPaging

    @Inject
    lateinit var stateAdapter: StateAdapter

    /**
     * The lazy block runs once, on first read, and attaches the paging callbacks to postAdapter
     * then. The isInitialized check yields null instead of throwing if injection has not happened
     * yet. The value held is the adapter itself.
     */
    val loadStateListener: PostAdapterPaging? by lazy {
        postAdapter.takeIf { this::postAdapter.isInitialized }?.also {
            it.bindLoadStates(object : PagingCallbacks {
                override fun onAppending() {}

                override fun onIdle() {
                    binding?.sl?.run {
                        // The state change is posted to the layout view rather than applied at
                        // once, so it runs later from the main thread's message queue.
                        post(StateRunnable(true, State.Content))
                    }
                }

                override fun onError(error: Throwable) {
                    "onError1: $error".logDebugWithDefaultTag("loading")
                    // Only a NullPointerException clears the list with empty PagingData; any other
                    // error is just logged.
                    if (error is NullPointerException) {
                        it.submitData(lifecycle, PagingData.empty())
                    }
                }

                override fun onEmpty() {
                    binding?.sl?.run {
                        post(StateRunnable(true, State.Empty))
                    }
                }

                override fun onRefresh() {
                    // Returns to the top on refresh only for short lists: with 10 items it scrolls
                    // to position 0, with 40 it keeps the current position.
                    if (it.itemCount <= 15) {
                        binding?.rvPost?.scrollToPosition(0)
                    }
                }
            })
        }
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentFavoritesBinding
        get() = FragmentFavoritesBinding::inflate

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {

        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.favoriteFragment)

        binding?.run {
            toolbar.setTitle(getString(R.string.favorite_items))
            defaultLoading(sl)
            rvPost.setHasFixedSize(true)
            rvPost.adapter = postAdapter
            // The footer's retry action re-runs the failed page load through the paging adapter.
            stateAdapter.setOnRetry {
                postAdapter.retry()
            }

            // This concatenated adapter, with stateAdapter as footer below the last item, is the
            // one the list ends up using.
            rvPost.adapter = postAdapter.withLoadStateFooter(stateAdapter)
        }
        // Reading the lazy property is what binds the load-state callbacks.
        loadStateListener


        postAdapter.run {
            // Connectivity is read at click time; a null activeNetworkInfo counts as offline, the
            // same as a disconnected network.
            onItemClickClickListener = { post ->
                val connectivityManager =
                    requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    // Offline: open the post only if it has been stored completely
                    postViewModel.isPostOfflineCompleted(
                        post.getCurrentId(),
                        post.termId
                    ) { isCompleted ->
                        if (isCompleted) {
                            goToDetail(post)
                        } else {
                            // The completion check answers through a callback, so the toast or
                            // navigation happens when that result arrives.
                            requireContext().showToast(
                                resources.getString(R.string.seen_post)
                            )
                        }
                    }
                } else {
                    goToDetail(post)
                }
            }
            // The adapter asks favoriteViewModel for each post's favorite status instead of
            // reading it from the post.
            isItemFavoriteListener = { post ->
                favoriteViewModel.isFavoritePost(post)
            }
            bookmarkClickListener = { post ->
                favoriteViewModel.toggleFavorite(post)
            }
            // Both title reads use !!, so sharing a post whose title is null throws.
            shareClickListener = { post ->
                val map = HashMap<String, String>()
                map["at_share_title"] = post.title!!
                sendEvent(t_2("ljdbi", map))

                requireContext().shareBlogPost(
                    post.getCurrentId(),
                    "",
                    post.title!!,
                    "",
                    appViewModel.appCache.appLinkDownload
                )
            }
        }


        // A view recreated from the back stack skips this load, because the activity-scoped view
        // model still holds the list.
        if (!isRestoredFromBackStack) {
            favoriteViewModel.getAllPost()
        }
    }

    override fun initBackStackObservers() {
        super.initBackStackObservers()
        // The screen opened from here can put a value under "post" in this entry's
        // SavedStateHandle, which is read on return.
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            val keyName = "post"
            "getBackStackData key = $keyName value = ${get<Any?>(keyName)}".logDebugWithDefaultTag("BackStackData")

            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    "getBackStackData remove key = $keyName".logDebugWithDefaultTag("BackStackData")
                    // Removing the key when the view is destroyed keeps LiveData from replaying a
                    // stale post to the next view's observers.
                    remove<Any?>(keyName)
                }
            })

            // This observer and the next one only log; the third one acts on the value.
            getLiveData<Any?>(keyName).observe(viewLifecycleOwner) { value ->
                "getBackStackData observe key = $keyName value = $value".logDebugWithDefaultTag("BackStackData")
            }

            getLiveData<Any?>(keyName).observe(viewLifecycleOwner) { value ->
                "getBackStackData observeForever key = $keyName value = $value".logDebugWithDefaultTag("BackStackData")
            }

            getLiveData<Any?>(keyName).observe(viewLifecycleOwner) { value ->
                "getBackStackData observeFreshly key = $keyName value = $value".logDebugWithDefaultTag("BackStackData")

                (value as? Post)?.run {
                    // A post that is still a favorite is updated in place; an unfavorited one is
                    // taken out of the paged list with a Remove action.
                    if (isFavorite) {
                        postAdapter.favoriteItem(this)
                    } else {
                        favoriteViewModel.setPagingAction(ListAction.Remove(this))
                    }
                }
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        lifecycleScope.launch {
            // Observed with the fragment, not its view, as owner, so the subscription lasts the
            // fragment's whole life; null values are skipped.
            favoriteViewModel.liveFavoritePostResult.observe(this@FavoriteFragment) {
                postAdapter.submitData(lifecycle, it ?: return@observe)
            }
        }
        // Insert results update the row, while delete results go through the same Remove paging
        // action as back-stack results.
        favoriteViewModel.liveInsertPostDb.observe(this) {
            postAdapter.favoriteItem(it)
        }
        favoriteViewModel.liveDeletePostDb.observe(this) {
            favoriteViewModel.setPagingAction(ListAction.Remove(it))
        }
    }


    override fun onFirstVisible() {
        super.onFirstVisible()

        when {
            // After a dark-mode switch, cached PagingData is resubmitted without refetching.
            // Otherwise a fetch runs when the view is new or nothing is cached. A back-stack
            // restore that has data matches neither branch, so nothing happens.
            isDarkModeSwitched && favoriteViewModel.liveFavoritePostResult.value != null -> {
                postAdapter.submitData(
                    lifecycle,
                    favoriteViewModel.liveFavoritePostResult.value!!
                )
            }

            !isRestoredFromBackStack || favoriteViewModel.liveFavoritePostResult.value == null -> {
                favoriteViewModel.getAllPost()
            }
        }
    }

    private fun goToDetail(post: Post) {
        // After the first navigate the current destination changes, so a second quick tap does not
        // navigate again.
        if (findNavController().currentDestination?.id == R.id.favoriteFragment) {
            findNavController().navigate(R.id.postDetailFragment, Bundle().apply {
                // The detail screen gets the id, the whole serialized post and its termId.
                putLong("id", post.getCurrentId())
                putSerializable("post", post)
                putString("termId", post.termId)
            })
        }
    }
}
