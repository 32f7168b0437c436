/*
 * Shows a paged list of posts for an optional menu term by feeding PagingData from PostViewModel
 * into the injected PostAdapterPaging, with a StateAdapter footer below it. Posts are requested
 * when the fragment first becomes visible, on every AuthViewModel token emission and on
 * swipe-to-refresh. Without a connection, callPosts checks offline storage before calling the API.
 * Favorite changes from FavoriteViewModel and from the back-stack "post" entry update the
 * adapter's favorite marks, and PagingStateCallback turns load states into state-layout changes.
 * callPosts reads the menu field that viewHandler fills from the arguments.
 */
package ir.cynorix.delta.presentation.main.home

import ir.cynorix.common.base.component.BaseFragment
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.PagingCallbacks
import app.ui.common.bindLoadStates
import app.ui.common.logDebugWithDefaultTag
import app.ui.common.observeAppLiveData
import app.ui.common.shareBlogPost
import ir.cynorix.common.base.component.recyclerAdapter.StateAdapter
import ir.cynorix.common.ext.getBackStackData
import ir.cynorix.common.utils.state.AppApiErrorEnum
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.common.widget.stateLayout.State
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentPostListBinding
import ir.cynorix.delta.domain.room.offline.Menu
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel
import ir.cynorix.delta.presentation.main.account.login.AuthViewModel
import ir.cynorix.delta.presentation.main.home.adapter.PostAdapterPaging
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.dorravo.t_2
import app.api.state.ApiErrorModel
import app.ui.common.sendEvent
import app.ui.common.showToast
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class PostFragment : Hilt_PostFragment<FragmentPostListBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPostListBinding
        get() = FragmentPostListBinding::inflate

    private val postViewModel by viewModels<PostViewModel>()
    private val favoriteViewModel by activityViewModels<FavoriteViewModel>()
    private val authViewModel: AuthViewModel by activityViewModels()
    val appViewModel: AppViewModel by activityViewModels()

    @Inject
    lateinit var postAdapter: PostAdapterPaging
    /**
     * Set from the "menu" argument in viewHandler; while it is null, callPosts works with a null
     * term id.
     */
    private var menu: Menu? = null

    // attaches the load-state callbacks once, only if the adapter has been set
    private val loadStateListener: PostAdapterPaging? by lazy {
        // The lazy body runs only on its first read, inside the livePostsListResult observer, so
        // the callbacks are bound after the first submitData and never again on later emissions.
        postAdapter.takeIf { this::postAdapter.isInitialized }?.also {
            it.bindLoadStates(
                PagingStateCallback(this, it)
            )
        }
    }
    @Inject
    lateinit var stateAdapter: StateAdapter
    override fun initObservers() {
        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        // Each emission replaces the adapter's paging data; reading loadStateListener here is what
        // triggers the one-time binding.
        postViewModel.livePostsListResult.observe(this) { pagingData ->
            postAdapter.submitData(lifecycle, pagingData)
            loadStateListener
        }
        favoriteViewModel.liveInsertPostDb.observe(this) {
            postAdapter.favoriteItem(it)
        }
        // Every token emission reloads the posts.
        authViewModel.liveToken.observe(this) {
            callPosts()
        }
        favoriteViewModel.liveDeletePostDb.observe(this) {
            postAdapter.favoriteItem(it)
        }
        favoriteViewModel.liveInsertPostsDb.observe(this) {
            // Null lists are ignored.
            if (it != null) {
                postAdapter.favoriteItems(it)
            }
        }
        appViewModel.appLiveData.apiError.observe(this) {
            handleAppError(it)
        }
    }
    override fun onFirstVisible() {
        super.onFirstVisible()
        // The branches are checked in order. After a dark-mode switch, the cached paging data is
        // resubmitted. After a return from the back stack with cached data, nothing is done.
        // Otherwise, including when nothing was ever loaded, posts are requested.
        when {
            isDarkModeSwitched && postViewModel.livePostsListResult.value != null -> {
                postAdapter.submitData(lifecycle, postViewModel.livePostsListResult.value!!)
            }
            isRestoredFromBackStack && postViewModel.livePostsListResult.value != null -> {
                // نیازی به فراخوانی مجدد نیست، داده‌ها حفظ شده‌اند
            }
            else -> {
                callPosts()
            }
        }
    }
    override fun fragmentEnum(): AppFragmentEnum {
        return AppFragmentEnum.POST_LIST
    }
    /**
     * Online, the API is called with the menu's term id as it is. Offline, the view model is asked
     * whether posts are stored for the adjusted term; stored posts are loaded, otherwise
     * callPostsApi still runs. Example: offline with termId "99999999", both the lookup and either
     * call receive null.
     */
    private fun callPosts() {
        val currentTermId = menu?.termId
        val connectivityManager =
            requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isConnected == true) {
            postViewModel.callPostsApi(currentTermId)
        } else {
            // the term id 99999999 is looked up offline without a term
            val termId = currentTermId.takeIf { it != "99999999" }
            postViewModel.hasPostOffline(termId) { value ->
                if (value) {
                    postViewModel.getPostOfflineData(termId)
                } else {
                    postViewModel.callPostsApi(termId)
                }
            }
        }
    }
    override fun initBackStackObservers() {
        super.initBackStackObservers()
        // Reads the "post" value left in the current back-stack entry's saved state and refreshes
        // that item's favorite mark; a null post is ignored.
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle?.let { handle ->
                getBackStackData<Post>("post", handle) { post ->
                    post?.let {
                        postAdapter.favoriteItem(it)
                    }
                }
            }
        }
    }
    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.showBottomNavigationView()

        arguments?.let {
            // When arguments exist they must hold a Menu under "menu", because the cast is
            // non-null.
            menu = it.getSerializable("menu") as Menu
        }
        binding?.apply {
            defaultLoading(sl)
            rvPost.apply {
                setHasFixedSize(true)
                adapter = postAdapter
            }
            stateAdapter.setOnRetry { postAdapter.retry() }

            // This replaces the adapter set just above with one that appends the StateAdapter
            // footer; the footer's retry calls postAdapter.retry to re-run the failed load.
            rvPost.adapter = postAdapter.withLoadStateFooter(stateAdapter)

            srPost.setOnRefreshListener {
                refreshWithDelay(this)
            }

        }

        // Item clicks open the detail screen only when the device is online or the post is fully
        // stored offline.
        postAdapter.onItemClickClickListener = { post ->
            openPostOrCheckOffline(post)
        }

        // The adapter asks this callback for favorite state, which comes straight from the Post's
        // isFavorite field.
        postAdapter.isItemFavoriteListener = { post ->
            post.isFavorite
        }

        postAdapter.bookmarkClickListener = { post ->
            toggleFavoritePost(post)
        }

        postAdapter.shareClickListener = { post ->
            sharePost(post)
        }
    }
    /**
     * Translates paging load states into state-layout changes for the fragment. Updates are posted
     * to the layout's message queue rather than applied inline, and they are skipped when the
     * binding is null.
     */
    private class PagingStateCallback(
        private val fragment: PostFragment,
        private val adapter: PostAdapterPaging
    ) : PagingCallbacks {

        override fun onIdle() {
            fragment.binding?.sl?.let { it.post(it.StateRunnable(true, State.Content)) }
        }

        override fun onEmpty() {
            fragment.binding?.sl?.let { it.post(it.StateRunnable(true, State.Empty)) }
        }

        override fun onAppending() {
        }

        override fun onError(throwable: Throwable) {
            "onError1: $throwable".logDebugWithDefaultTag("loading")
            // Only a NullPointerException clears the list, by submitting empty PagingData; any
            // other error is only logged.
            if (throwable is NullPointerException) {
                adapter.submitData(fragment.lifecycle, PagingData.empty())
            }
        }

        override fun onRefresh() {
            // After a refresh, a list of at most 15 items is scrolled to the top; with 12 items it
            // scrolls, with 40 it keeps its position.
            if (adapter.itemCount <= 15) {
                fragment.binding?.rvPost?.scrollToPosition(0)
            }
        }
    }

    private fun handleAppError(it: ApiErrorModel) {
        // Navigation to login happens only for OnUnauthorized errors that arrive while the current
        // destination is homeFragment; the same error elsewhere does nothing.
        if (it.errorApiEnum == AppApiErrorEnum.OnUnauthorized)
            if (findNavController().currentDestination?.id == R.id.homeFragment)
                findNavController().navigate(R.id.loginFragment)
    }
    private fun openPostOrCheckOffline(post: Post) {
        val connectivityManager =
            requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isOnline = connectivityManager.activeNetworkInfo?.isConnected == true

        if (isOnline) {
            goToDetail(post)
        } else {
            // Offline, the post opens only if isPostOfflineCompleted reports it fully stored for
            // its term id; otherwise the seen_post toast is shown.
            postViewModel.isPostOfflineCompleted(post.getCurrentId(),post.termId ) { fullOffline ->
                if (fullOffline) {
                    goToDetail(post)
                } else {
                    requireContext().showToast(resources.getString(R.string.seen_post)
                    )
                }
            }
        }
    }
    private fun toggleFavoritePost(post: Post) {
        favoriteViewModel.toggleFavorite(post)
    }

    private fun sharePost(post: Post) {
        // The event is reported before the share intent. Both steps require a non-null title.
        reportShareEvent(post)
        requireContext().shareBlogPost(
            post.getCurrentId(),
            "",
            post.title!!,
            "",
            appViewModel.appCache.appLinkDownload
        )
    }

    private fun goToDetail(post: Post) {
        with(findNavController()) {
            // The detail destination receives the post's current id, the whole serializable Post
            // and its term id under "id", "post" and "termId".
            navigate(R.id.postDetailFragment, Bundle().apply {
                putLong("id", post.getCurrentId())
                putSerializable("post", post)
                putString("termId", post.termId)
            })
        }
    }


    /**
     * The delayed callback checks isAdded, so a fragment detached during that second never reaches
     * the requireContext call in callPosts.
     */
    private fun refreshWithDelay(binding: FragmentPostListBinding) {
        // reload the posts after a short delay
        this.binding?.root?.postDelayed(
            { if (isAdded) callPosts() },
            1000
        )
        // then stop the refresh animation
        binding.srPost.isRefreshing = false
    }

    /**
     * Builds a one-entry attribute map with the post title under "at_share_title", wraps it in a
     * t_2 with its event key and hands it to sendEvent.
     */
    private fun reportShareEvent(post: Post) {
        val eventAttributes = hashMapOf<String, String>()
        post.title!!.let {
            eventAttributes["at_share_title"] = it
        }
        val metrixEvent = t_2("ljdbi", eventAttributes)
        sendEvent(metrixEvent)
    }


}
