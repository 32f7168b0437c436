/*
 * Shows one post's detail screen. It reads id, post and termId from the arguments, then loads the
 * post from the network or, when offline, from local storage. The loaded post goes through
 * initView, which turns its tags into PostDetailRow entries (createList) and then into
 * MultiViewItem cells for PostDetailAdapter (setupCellPost, createUi). The list and adapterList
 * fields cache those two stages and are rebuilt only when empty or null, which a true
 * CONFIRM_ACTION back-stack result forces before refetching. The toolbar's bookmark and share
 * icons drive favorite toggling and sharing, and a post whose favorite state changed is handed
 * back to the previous screen on back.
 */
package ir.cynorix.delta.presentation.main.home.detial

import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.BaseFragment
import multiview.MultiViewItem
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.sendEvent
import app.ui.common.showToast
import ir.cynorix.common.ext.setBackStackData
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.common.utils.state.AppApiErrorEnum
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentPostDetailBinding
import ir.cynorix.delta.domain.model.other.Comment
import ir.cynorix.delta.domain.model.other.PostDetailRow
import ir.cynorix.delta.domain.model.other.TablePressRow
import ir.cynorix.delta.domain.model.other.TableVisibility
import ir.cynorix.delta.domain.model.request.SubmitCommentReq
import ir.cynorix.delta.domain.room.post.Post
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel
import ir.cynorix.delta.presentation.main.home.PostViewModel
import ir.cynorix.delta.presentation.main.home.adapter.PostDetailAdapter
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.cynorix.delta.utils.enum_.PostRowTypeEnum
import ir.cynorix.delta.utils.enum_.ViewTypes
import ir.dorravo.t_2
import kotlinx.coroutines.launch
import app.api.state.ApiErrorModel
import app.ui.common.isVideoContent
import app.ui.common.logDebug
import app.ui.common.openLink
import app.ui.common.observeAppLiveData
import app.ui.common.shareBlogPost
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.Pair
import kotlin.Triple

@AndroidEntryPoint(BaseFragment::class)
class PostDetailFragment : Hilt_PostDetailFragment<FragmentPostDetailBinding>() {

    /**
     * Post passed in the arguments; it is only read in callApiRequest, to compare its favorite
     * flag with the fetched result.
     */
    private var _post: Post? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPostDetailBinding
        get() = FragmentPostDetailBinding::inflate

    @Inject
    lateinit var postDetailAdapter: PostDetailAdapter
    private val postViewModel: PostViewModel by viewModels()
    private val favoriteViewModel: FavoriteViewModel by activityViewModels()
    val appViewModel: AppViewModel by activityViewModels()

    /**
     * Cells built by setupCellPost; null means they must be rebuilt from list, while an empty
     * non-null list is reused as is.
     */
    var adapterList: MutableList<MultiViewItem>? = null

    /**
     * Intermediate rows built by createList; initView creates it empty, and createList fills it
     * only while it is empty.
     */
    var list: ArrayList<PostDetailRow>? = null
    /**
     * Set only when the favorite state differs from what the previous screen passed in or was
     * toggled here; when non-null, onBackPressed returns it through back-stack data instead of
     * just popping.
     */
    private var post: Post? = null

    /**
     * Must be assigned by initView before createList, setupCellPost or a menu click reads it.
     */
    private lateinit var response: Post
    /**
     * Read from the arguments; every later use applies !!, so the arguments must be present.
     */
    private var id: Long? = null
    private var termId: String? = null

    /**
     * Hides the bottom navigation, wires the toolbar, reads the arguments and then either reuses
     * the cached result or starts a load; the loaded post reaches initView through the observers
     * set in initObservers.
     */
    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.postDetailFragment)

        binding?.apply {
            defaultLoading(sl)
            toolbar.setup(
                appBarImageResIds = listOf(
                    R.drawable.ic_bookmark_border,
                    R.drawable.ic_share_gray
                )
            )
            toolbar.bindScrollView(nsvRoot)
            toolbar.setOnMenuItemClick { onMenuItemClick(it) }
            toolbar.setOnBackClick { onBackPressed() }

            recycle.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent
                ): Boolean = false
            })
        }

        // getLong yields 0 when the "id" key is absent, so a missing id becomes 0 rather than
        // null.
        arguments?.let {
            id = it.getLong("id")
            _post = it.getSerializable("post") as Post?
            termId = it.getString("termId")
        }
        // After a dark-mode switch or a return from the back stack, the fragment-scoped
        // postViewModel still holds the last result, so the view is rebuilt from it without a new
        // request.
        if (isDarkModeSwitched && postViewModel.livePostDetailResult.value != null) {
            initView(postViewModel.livePostDetailResult.value!!)
        } else if (isRestoredFromBackStack && postViewModel.livePostDetailResult.value != null) {
            initView(postViewModel.livePostDetailResult.value!!)
        } else {
            // A null activeNetworkInfo counts as offline, so the stored copy is requested instead
            // of calling the API.
            val cm: ConnectivityManager =
                requireContext().applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnected == true
            if (!isConnected) {
                // The offline result arrives through livePostDetailOfflineResult, which skips null
                // values.
                postViewModel.getPostOffline(id, termId)
            } else {
                callApiRequest()
            }
        }

        /**
         * handle post status when onBackPressedDispatcher clicks
         */
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The system back press takes the same route as the toolbar back button.
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            },
        )
    }

    /**
     * Listens on the current entry's saved state for CONFIRM_ACTION, a result written by another
     * destination before it returns here.
     */
    override fun initBackStackObservers() {
        super.initBackStackObservers()
        findNavController().currentBackStackEntry?.let { backStackEntry ->

            val savedStateHandle = backStackEntry.savedStateHandle

            "getBackStackData key = CONFIRM_ACTION value = ${savedStateHandle.get<Any>("CONFIRM_ACTION")}".logDebug(
                "BackStackData"
            )

            // Removes the stored value when the view is destroyed
            viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                // Clearing the key when the view is destroyed keeps an old true value from
                // triggering another reload the next time the view is created.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        "getBackStackData remove key = CONFIRM_ACTION".logDebug("BackStackData")
                        savedStateHandle.remove<Any?>("CONFIRM_ACTION")
                    }
                }
            })

            savedStateHandle
                .getLiveData<Any>("CONFIRM_ACTION")
                .observe(viewLifecycleOwner) { value ->
                    "getBackStackData observe key = CONFIRM_ACTION value = $value".logDebug("BackStackData")
                }

            savedStateHandle
                .getLiveData<Any>("CONFIRM_ACTION")
                .observe(viewLifecycleOwner) { value ->
                    "getBackStackData observeForever key = CONFIRM_ACTION value = $value".logDebug("BackStackData")
                }

            // Only this observer acts on the value; the two above only log it.
            savedStateHandle
                .getLiveData<Any>("CONFIRM_ACTION")
                .observe(viewLifecycleOwner) { value ->
                    "getBackStackData observeFreshly key = CONFIRM_ACTION value = $value".logDebug("BackStackData")
                    // The value must be a Boolean, or the cast throws. On true, both caches are
                    // reset so the next initView rebuilds every row and cell from the refetched
                    // post.
                    if (value as Boolean) {
                        adapterList = null
                        list?.clear()
                        callApiRequest()
                    }
                }
        }
    }

    /**
     * Observers are tied to the fragment's lifecycle. The detail result is unwrapped with !!, so a
     * null post posted there would throw.
     */
    override fun initObservers() {
        super.initObservers()
        // OBSERVE APP STATES
        observeAppLiveData(appViewModel.appLiveData)
        // GET POST DETAIL
        postViewModel.livePostDetailResult.observe(this) { onPostFetched(it!!) }
        postViewModel.livePostDetailOfflineResult.observe(this) {
            if (it != null) initView(it)
        }
        // INSERT TO DATABASE
        favoriteViewModel.liveInsertPostDb.observe(this) { onFavoritePostLoaded(it) }
        // DELETE FROM DATABASE
        favoriteViewModel.liveDeletePostDb.observe(this) { onPostUnfavorited(it) }
        // API ERRORS
        appViewModel.appLiveData.apiError.observe(this) { onUnauthorizedError(it) }
    }

    private fun onPostFetched(post: Post) {
        initView(post)
    }

    /**
     * Every load path ends here, whether the post came from the API, from local storage or from
     * the cached ViewModel value.
     */
    private fun initView(post: Post) {
        if (list == null) list = arrayListOf()

        response = post
        // response and post are the same object, so the argument id set here is also what
        // saveToDatabase stores.
        response.id = id!!

        // The title must be non-null, or this line throws.
        binding?.toolbar?.setTitle(response.title!!)
        // The bookmark icon starts filled or empty according to favoriteViewModel.isFavoritePost
        // for this post.
        binding?.toolbar?.updateMenu(
            if (favoriteViewModel.isFavoritePost(post)) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark_border,
            R.drawable.ic_share_gray
        )
        // Rows are built first, then cells from those rows, and then the post is stored; this
        // order matters because setupCellPost reads list.
        lifecycleScope.launch {
            createList()
            setupCellPost()
            saveToDatabase(post)
        }
        // The analytics payload carries the title and category name, with empty strings in place
        // of nulls.
        val map = HashMap<String, String>()
        map["at_detail_title"] = response.title ?: ""
        map["at_detail_category"] = response.termName ?: ""
        t_2("nipqw", map).also { metricsEvent ->
            sendEvent(metricsEvent)
        }
    }

    /**
     * Maps each row type to a view type in row order. No branch matches PostRowTypeEnum.video, so
     * video rows get no cell. Header, author and comment-header cells take response or Pair(id,
     * response) instead of the row's objec.
     */
    private fun setupCellPost() {
        if (adapterList == null) {
            adapterList = arrayListOf()
            list?.forEachIndexed { index, postDetailRow ->

                if (postDetailRow.type == PostRowTypeEnum.header)
                    adapterList?.add(MultiViewItem(ViewTypes.HEADER, response))

                if (postDetailRow.type == PostRowTypeEnum.htmlTag)
                    adapterList?.add(
                        MultiViewItem(ViewTypes.HTML_TAG, this.list!![index].objec)
                    )

                if (postDetailRow.type == PostRowTypeEnum.img)
                    adapterList?.add(
                        MultiViewItem(ViewTypes.IMG, this.list!![index].objec)
                    )

                if (postDetailRow.type == PostRowTypeEnum.script)
                    adapterList?.add(
                        MultiViewItem(ViewTypes.SCRIPT, this.list!![index].objec)
                    )

                if (postDetailRow.type == PostRowTypeEnum.gallery)
                    adapterList?.add(
                        MultiViewItem(ViewTypes.GALLERY, this.list!![index].objec)
                    )

                if (postDetailRow.type == PostRowTypeEnum.tablePress)
                    adapterList?.add(
                        MultiViewItem(ViewTypes.TABLE_PRESS, this.list!![index].objec)
                    )

                if (postDetailRow.type == PostRowTypeEnum.author)
                    adapterList?.add(
                        MultiViewItem(ViewTypes.AUTHOR, Pair(id, response))
                    )

                if (postDetailRow.type == PostRowTypeEnum.relatedPostTitle)
                    adapterList?.add(
                        MultiViewItem(
                            ViewTypes.RELATED_POST_TITLE,
                            this.list!![index].objec
                        )
                    )

                if (postDetailRow.type == PostRowTypeEnum.relatedPost)
                    adapterList?.add(
                        MultiViewItem(ViewTypes.RELATED_POST, this.list!![index].objec)
                    )

                if (postDetailRow.type == PostRowTypeEnum.commentHeader)
                    adapterList?.add(MultiViewItem(ViewTypes.COMMENT_HEADER, Pair(id, response)))
            }
        }

        // The adapter is cleared before the cached cells are submitted again, and createUi then
        // reattaches it with fresh listeners.
        postDetailAdapter.submitList(null)
        postDetailAdapter.submitList(adapterList)

        createUi()
    }

    /**
     * A non-null post is handed back under the key "post" through setBackStackData; otherwise the
     * fragment simply pops itself.
     */
    private fun onBackPressed() {
        post?.let {
            findNavController().setBackStackData("post", it)
        } ?: kotlin.run {
            findNavController().popBackStack()
        }
    }

    /**
     * The callback records the fetched post only when an argument post exists and its isFavorite
     * differs. For example, if the argument post has false and the result has true, post is set
     * and back returns the result.
     */
    fun callApiRequest() {
        postViewModel.callPostDetailApi(id!!) { result ->
            if (_post != null && _post?.isFavorite != result.isFavorite) {
                post = result
            }
        }
    }

    /**
     * Stores the post under the argument id, so an offline open can later load it with
     * getPostOffline.
     */
    private fun saveToDatabase(post: Post) {
        postViewModel.updatePost(post, id!!)
    }

    /**
     * Builds rows in display order: header, one or more rows per tag, author, related posts, then
     * the comment header. If tags is null, it returns before adding the header and leaves list
     * empty, so no cells appear.
     */
    private fun createList() {
        if (list != null && list!!.size == 0) {
            list?.clear()
            if (response.tags == null) return
            list?.add(PostDetailRow(PostRowTypeEnum.header, response))

            for (tag in response.tags!!) {
                // A null or empty nodeName, or any name not listed, becomes an htmlTag row. For
                // example, "img" gives img and "iframe" gives htmlTag.
                val postRowTypeEnum = if (TextUtils.isEmpty(tag?.nodeName)) {
                    PostRowTypeEnum.htmlTag
                } else when (tag?.nodeName) {
                    "tablePress" -> PostRowTypeEnum.tablePress
                    "img" -> PostRowTypeEnum.img
                    "script" -> PostRowTypeEnum.script
                    "video" -> PostRowTypeEnum.video
                    "gallery" -> PostRowTypeEnum.gallery
                    else -> PostRowTypeEnum.htmlTag
                }

                // A tablePress tag expands into one row per visible table row. A script tag is
                // kept only if fillScriptRow leaves a non-empty scriptHtml.
                if (postRowTypeEnum === PostRowTypeEnum.tablePress) {
                    createPostTableRow(tag?.table, tag?.visibility)
                } else if (postRowTypeEnum === PostRowTypeEnum.script) {
                    tag?.fillScriptRow()
                    if (!TextUtils.isEmpty(tag?.scriptHtml))
                        list?.add(PostDetailRow(postRowTypeEnum, tag))
                } else {
                    list?.add(PostDetailRow(postRowTypeEnum, tag))
                }
            }

            list?.add(
                PostDetailRow(
                    PostRowTypeEnum.author,
                    response
                )
            )

            addRelatedPost()
            addComments()
        }
    }

    /**
     * If rows in the visibility is null or empty, every table row is added. Otherwise only indices
     * that lie inside rows and hold 1 are added. For example, rows [1,0,1] with a 4-row table
     * keeps rows 0 and 2 and drops row 3, which lies past the end of rows. Each row shares the
     * same tableVisibility.
     */
    private fun createPostTableRow(
        table: ArrayList<ArrayList<String>>?,
        tableVisibility: TableVisibility?,
    ) {
        if (table == null || tableVisibility == null) return

        val length = table.size

        for (i in 0 until length) {
            // A non-empty rows list marks the visible rows with 1
            if (!tableVisibility.rows.isNullOrEmpty()) {
                if (i >= tableVisibility.rows?.size!!) continue
                if (tableVisibility.rows!![i] != 1) continue
            }

            val row = table[i]
            val tablePressRow = TablePressRow(row, tableVisibility)
            list?.add(PostDetailRow(PostRowTypeEnum.tablePress, tablePressRow))
        }
    }

    /**
     * Adds an "also read" title and then one row per related post, tagged true for the first,
     * false for the last and null in between. For example, 3 posts give true, null, false, each
     * with length 3. A single post gets true, because the first-index check comes first.
     */
    private fun addRelatedPost() {
        //add linked posts
        if (response.relatePosts == null || response.relatePosts?.size == 0) return

        val posts: ArrayList<Post> = response.relatePosts!!

        val length = posts.size

        list?.add(PostDetailRow(PostRowTypeEnum.relatedPostTitle, resources.getString(R.string.also_read)))

        posts.forEachIndexed { index, post ->
            val mPosition: Boolean? = if (index == 0) {
                true
            } else if (length == index + 1) {
                false
            } else null
            list?.add(PostDetailRow(PostRowTypeEnum.relatedPost, Triple(post, mPosition, length)))
        }
    }

    /**
     * The header text is formatted with a count of 0; setupCellPost does not use this string and
     * builds the comment-header cell from Pair(id, response).
     */
    private fun addComments() {
        list?.add(
            PostDetailRow(
                PostRowTypeEnum.commentHeader,
                resources
                    .getString(R.string.comment_user_for_post, 0)
            )
        )
    }

    /**
     * Returns without doing anything once the binding is gone. The font size from the app cache is
     * copied to the adapter before the adapter is attached.
     */
    private fun createUi() {
        val recyclerView = binding?.recycle ?: return

        postDetailAdapter.fontSize = appViewModel.appCache.fontSize
        recyclerView.adapter = postDetailAdapter
        recyclerView.setHasFixedSize(true)

        postDetailAdapter.apply {
            onClickListener = { }
            // Submit clicks from the nested comment adapter go to onSubmitCommentNavigate, which
            // opens the dialog without the login check that onSubmitCommentClick makes.
            onCommentAdapterInitializedListener = {
                commentAdapter.onSubmitCommentClickListener = { onSubmitCommentNavigate(it) }
            }
            onSubmitCommentClickListener = { onSubmitCommentClick(it) }
            onOpenOtherCommentClickListener = { onOpenOtherComments(it) }
            onClickOnTextClickListener = { onOpenLinkOrPost(it) }
            // Image taps open the preview popup through onClickOnText.
            onClickOnImageClickListener = { onClickOnText(it) }
            onClickOnVideoClickListener = { onVideoPostClick(it) }
        }
    }

    /**
     * A String payload opens as a link, and a Long payload opens that post in a new instance of
     * this screen. The Long case requires being online, otherwise it shows the seen_post toast.
     * Other payload types are ignored.
     */
    private fun onOpenLinkOrPost(it: Any?) {
        when (it) {
            is String -> {
                requireContext().openLink(it)
            }
            is Long -> {
                // Navigating with an action the current destination lacks throws in the Navigation
                // library, so the navigation happens only while this screen is the current
                // destination.
                if (findNavController().currentDestination?.id == R.id.postDetailFragment) {
                    val cm: ConnectivityManager =
                        requireContext().applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                    val isConnected: Boolean = activeNetwork?.isConnected == true

                    if (isConnected) {
                        val action: NavDirections =
                            PostDetailFragmentDirections.actionSelf(it)
                        findNavController().navigate(action)
                    } else {
                        val seenPost = resources.getString(R.string.seen_post)
                        requireContext().showToast(seenPost)
                    }
                }
            }
        }
    }


    /**
     * Expects a Pair whose first item is a String and whose second is an optional String. A null
     * first item does nothing; otherwise the first item is sent to the preview popup as a
     * one-element array.
     */
    private fun onClickOnText(pair: Pair<*, *>) {
        (pair.first as String?)?.let { res ->
            if (findNavController().currentDestination?.id == R.id.postDetailFragment) {
                val action: NavDirections =
                    PostDetailFragmentDirections.actionPreviewPopup(
                        listOf(res).toTypedArray(),
                        pair.second as String?
                    )
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Expects a Triple of (comments collection, Pair(Boolean, String), Int count); any other shape
     * fails one of the casts and throws.
     */
    private fun onOpenOtherComments(it: Any) {
        val triple = it as Triple<*, *, *>
        findNavController().navigate(
            PostDetailFragmentDirections.actionPostDetailToCommentFragment(
                ((triple.second as Pair<*, *>).first as Boolean),
                (triple.third as Int),
                (triple.first as Collection<Comment>).toTypedArray(),
                ((triple.second as Pair<*, *>).second as String)
            )
        )
    }

    /**
     * Shows a toast and stops when offline. It continues only for posts whose content passes
     * isVideoContent, then opens the video screen with the id, video URL, title, link and post.
     */
    private fun onVideoPostClick(it: Any) {
        val connManager =
            requireContext().applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            requireContext().showToast(getString(R.string.internet_not_access))
            return
        }

        val post = it as Post
        if (post.postContent != null && post.postContent!!.isVideoContent()) {
            var videoUrl: String? = ""
            // Captures the text after mp4=" up to the next quote. Because the loop overwrites
            // videoUrl on every match, the last match wins: content with mp4="a.mp4" and later
            // mp4="b.mp4" gives "b.mp4". With no match, videoUrl stays "".
            val m: Matcher = Pattern.compile(
                "\\*?mp4=\\\"([^\\\"]+)",
                Pattern.MULTILINE
            ).matcher(post.postContent!!)
            while (m.find()) {
                for (i in 1..m.groupCount()) {
                    videoUrl = m.group(i)
                }
            }

            val bundle = Bundle()
            bundle.putLong("id", post.getCurrentId())
            bundle.putString("videoUri", videoUrl)
            bundle.putString("titleString", post.title)
            // The link is formed by appending the post's current id to a fixed base.
            bundle.putString("link", "https://news.example/blog/" + post.getCurrentId())
            bundle.putSerializable("postResponse", post)

            findNavController().navigate(R.id.videoFragment, bundle)
        }
    }

    /**
     * Without an online token, this posts an OnUnauthorized error to apiError, which
     * onUnauthorizedError observes and turns into navigation to login. Otherwise the payload must
     * be a Pair(SubmitCommentReq, Boolean); any other payload throws at the !!.
     */
    private fun onSubmitCommentClick(it: Any) {
        if (appViewModel.appCache.onlineToken.isNullOrEmpty()) {
            appViewModel.appLiveData.apiError.postValue(
                ApiErrorModel(
                    AppApiEnum.SUBMIT_POST,
                    AppApiErrorEnum.OnUnauthorized,
                    getString(R.string.better_to_login)
                )
            )
            return
        }
        val pair = (it as? Pair<*, *>)!!
        if (findNavController().currentDestination?.id == R.id.postDetailFragment) {
            findNavController().navigate(
                PostDetailFragmentDirections.actionPostDetailToSubmitDialog(
                    pair.first as SubmitCommentReq,
                    pair.second as Boolean
                )
            )
        }
    }

    /**
     * Same navigation as onSubmitCommentClick, but without the token check.
     */
    private fun onSubmitCommentNavigate(it: Any) {
        val pair = (it as? Pair<*, *>)!!
        if (findNavController().currentDestination?.id == R.id.postDetailFragment) {
            findNavController().navigate(
                PostDetailFragmentDirections.actionPostDetailToSubmitDialog(
                    pair.first as SubmitCommentReq,
                    pair.second as Boolean
                )
            )
        }
    }

    /**
     * Only OnUnauthorized errors are acted on, and only while this screen is the current
     * destination; all other error kinds are ignored.
     */
    private fun onUnauthorizedError(it: ApiErrorModel) {
        when (it.errorApiEnum) {
            AppApiErrorEnum.OnUnauthorized -> {
                if (findNavController().currentDestination?.id == R.id.postDetailFragment)
                    findNavController().navigate(R.id.loginFragment)
            }
            else -> Unit
        }
    }

    /**
     * The toolbar reports the drawable id of the tapped icon.
     */
    private fun onMenuItemClick(menuId: Int) {
        // Both bookmark icons toggle the favorite. The outcome comes back through liveInsertPostDb
        // or liveDeletePostDb, which update the icon, rather than being set here.
        when (menuId) {
            /* ShareClickEvent */
            R.drawable.ic_share_gray -> {
                val atdata: HashMap<String, String> =
                    HashMap<String, String>().apply {
                        // Sharing requires a non-null title, both for the analytics payload and
                        // for shareBlogPost.
                        put("at_share_title", response.title!!)
                    }
                sendEvent(t_2("ljdbi", atdata))
                requireContext().shareBlogPost(
                    id!!,
                    "",
                    response.title!!,
                    "",
                    appViewModel.appCache.appLinkDownload
                )
            }

            /* SaveClickEvent */
            R.drawable.ic_bookmark_border, R.drawable.ic_bookmark_fill -> favoriteViewModel.toggleFavorite(response)

            else -> Unit
        }
    }

    /**
     * Shows the filled icon and keeps the post, so back returns it and the previous list can
     * update its favorite state.
     */
    private fun onFavoritePostLoaded(post: Post) {
        binding?.toolbar?.updateMenu(R.drawable.ic_bookmark_fill, R.drawable.ic_share_gray)
        this.post = post //for update post in favorite list
    }

    /**
     * Shows the empty icon and keeps the post for the same back-stack return.
     */
    private fun onPostUnfavorited(post: Post) {
        binding?.toolbar?.updateMenu(R.drawable.ic_bookmark_border, R.drawable.ic_share_gray)
        this.post = post //for update post in favorite list
    }

    /**
     * Identifies this screen to the base fragment as POST_DETAIL.
     */
    override fun fragmentEnum(): AppFragmentEnum = AppFragmentEnum.POST_DETAIL
}
