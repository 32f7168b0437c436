/*
 * Serves posts, menus, app settings and post detail to the UI through LiveData. Network data comes
 * through callApi or callApiPaging, and local data comes through callDatabase. Settings saved into
 * appRepository.appCache decide later menu loading. Menus come from the network when the server's
 * menuVersion is newer than the cached one or when nothing is stored; otherwise they are read from
 * the database. Online post pages are copied into the database as they arrive, and offline paging
 * reads them back into the same posts LiveData.
 */
package ir.cynorix.delta.presentation.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.ui.common.logDebugWithDefaultTag
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.liveData.SingleLiveData
import ir.cynorix.common.utils.liveData.VolatileLiveData
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.dataSource.OfflinePostDataSource
import ir.cynorix.delta.domain.dataSource.PostsDataSource
import ir.cynorix.delta.domain.dataSource.SearchPostsDataSource
import ir.cynorix.delta.domain.model.AppSettingResponse
import ir.cynorix.delta.domain.model.SubmitPostResponse
import ir.cynorix.delta.domain.model.repository.AppRepository
import ir.cynorix.delta.domain.model.repository.PostsRepository
import ir.cynorix.delta.domain.model.request.SubmitCommentReq
import ir.cynorix.delta.domain.room.offline.Menu
import ir.cynorix.delta.domain.room.post.Post
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PostViewModel @Inject constructor(private val postsRepository: PostsRepository, val appRepository: AppRepository) :
    BaseViewModel() {

    private val _livePostsListResult = MutableLiveData<PagingData<Post>>()
    private val _liveMenusResult = VolatileLiveData<List<Menu>>()
    private val _livePostDetailResult = MutableLiveData<Post>()
    private val _livePostDetailOfflineResult = MutableLiveData<Post>()
    private val _liveSubmitPostResult = SingleLiveData<SubmitPostResponse>()
    private val _liveSearchPostsResult = MutableLiveData<PagingData<Post>>()
    val appSettingResult = VolatileLiveData<AppSettingResponse>()

    fun callApiSettingApi() {
        callApi(AppApiEnum.AppSetting,
            appRepository.appSettings(),

            onSuccess = {
                it.apply {
                    // These response fields are unwrapped with !!, so a response missing any of
                    // them throws before anything is cached or posted.
                    appRepository.appCache.loginDialogPeriod = loginDialogPeriod!!
                    appRepository.appCache.loginDialogText = loginDialogText!!
                    appRepository.appCache.isShowLoginDialog = showLoginDialog!!
                    appRepository.appCache.appLinkDownload = shareAppLink!!
                    appRepository.appCache.channels = ArrayList(channels)
                    // The full channel list seeds the selection only when no selection exists yet,
                    // so a selection already stored is kept on later settings loads.
                    if(appRepository.appCache.selectedChannels == null){
                        appRepository.appCache.selectedChannels = ArrayList(channels)
                    }
                }
                appSettingResult.postValue(it)
            })
    }

    /**
     * Suppose settings report version 5 and the cache holds 3: menus are fetched. If both are 5,
     * the stored row count decides: 0 rows fetches, more reads from the database. If settings have
     * not been posted yet, the version counts as 0, so only the stored-rows check applies.
     */
    fun getMenuOfflineFirstAndOnLineIfNeed() {
        (appSettingResult.value?.menuVersion ?: 0L).run {
            if (this > (appRepository.appCache.menuVersion ?: 0L)) {
                callApiMenuApi(this)
            } else {
                hasMenuOffline {
                    if (!it) {
                        callApiMenuApi(this)
                    } else {
                        getMenusOffline()
                    }
                }
            }
        }
    }

    fun getMenusOffline() {
        callDatabase(
            AppApiEnum.MENUS_OFFLINE, postsRepository.getMenuOffline(), _liveMenusResult
        )
    }

    /**
     * The version is cached only on success, so a failed fetch leaves the old version and the next
     * check tries again. The menuVersion argument is the version that gets cached.
     */
    fun callApiMenuApi(menuVersion: Long) {
        callApi(AppApiEnum.MENUS, postsRepository.getMenus(),
            onSuccess = {
                insertMenus(it)
                _liveMenusResult.postValue(it)
                appRepository.appCache.menuVersion = menuVersion
            })
    }

    private fun hasMenuOffline(isAvailable: ((Boolean) -> Unit)? = null) {
        callDatabase(
            AppApiEnum.MENUS_OFFLINE_SIZE, postsRepository.getMenuOfflineSize()
        ) {
            // A count of 0 reports false; any positive count reports true.
            isAvailable?.invoke(it > 0)
        }
    }

    val liveMenusResult: VolatileLiveData<List<Menu>> = _liveMenusResult
    val liveSubmitPostResult: SingleLiveData<SubmitPostResponse> = _liveSubmitPostResult
    val livePostDetailOfflineResult: MutableLiveData<Post> = _livePostDetailOfflineResult
    val livePostDetailResult: MutableLiveData<Post> = _livePostDetailResult
    val livePostsListResult: MutableLiveData<PagingData<Post>> = _livePostsListResult
    val liveSearchPostsResult: MutableLiveData<PagingData<Post>> = _liveSearchPostsResult

    fun updatePost(it: Post, postId: Long) {
        callDatabase(
            AppApiEnum.UPDATE_POST_DATABASE, postsRepository.updatePost(it, postId)
        )
    }

    fun insertMenus(menus: List<Menu>) {
        callDatabase(
            AppApiEnum.INSERT_MENU, postsRepository.insertMenu(menus)
        )
    }

    private suspend fun deleteDataFromDatabase(tempData: Long): Unit {
        delay(3000);
        postsRepository.deleteItemFromDatabase(tempData, 15);
    }

    /**
     * Each page the data source loads is also handed to insertPostsInDataBase, so later offline
     * reads see the posts shown online.
     */
    fun callPostsApi(selectedCat: String?) {
        logDebugWithDefaultTag("PagingTest")
        callApiPaging(
            _livePostsListResult, PostsDataSource(
                AppApiEnum.POSTS,
                postsRepository,
                appLiveData,
                selectedCat,
            ) { posts ->
                insertPostsInDataBase(posts);

            }
        )

    }

    private fun insertPostsInDataBase(posts: ArrayList<Post>) {
        // The insert runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            postsRepository.insertAllPost(posts.map { it.toOffline() }.toMutableList());
        }
    }

    fun callSearchPostsApi(searchText: String) {
        callApiPaging(
            _liveSearchPostsResult, SearchPostsDataSource(
                AppApiEnum.SEARCH_POST, postsRepository, appLiveData, searchText
            )
        )
    }

    fun getPostOffline(
        tabIndex: Long?,
        catId: String?,
    ) {
        callDatabase(
            AppApiEnum.POST_DETAIL_OFFLINE,
            postsRepository.getPostDetailOffline(tabIndex, catId),
            _livePostDetailOfflineResult
        )
    }

    /**
     * Offline pages go to the same LiveData as online pages, so one observer shows whichever
     * source was called last.
     */
    fun getPostOfflineData(channel: String?) {
        callApiPaging(_livePostsListResult, OfflinePostDataSource(postsRepository, channel))
    }

    fun hasPostOffline(channel: String?, isAvailable: ((Boolean) -> Unit)? = null) {
        callDatabase(
            AppApiEnum.POSTS_OFFLINE_SIZE, postsRepository.getPostOfflineSize(channel)
        ) { isAvailable?.invoke(it > 0) }
    }

    fun isPostOfflineCompleted(
        tabIndex: Long?,
        catId: String?,
        isCompleted: ((Boolean) -> Unit)? = null
    ) {
        callDatabase(
            AppApiEnum.POST_DETAIL_OFFLINE,
            postsRepository.getPostDetailOffline(tabIndex, catId)
        ) {
            // A post counts as complete only when it has tags. A null post or an empty tag list
            // both give false.
            isCompleted?.invoke(!it?.tags.isNullOrEmpty())
        }
    }

    fun callPostDetailApi(itemId: Long) {
        callApi(
            AppApiEnum.POST_DETAIL, postsRepository.getPostDetail(itemId), _livePostDetailResult
        )
    }

    /**
     * Unlike the one-argument overload, this passes the loaded post to onResult on success in
     * addition to posting it to livePostDetailResult.
     */
    fun callPostDetailApi(itemId: Long, onResult: (Post) -> Unit) {
        callApi(
            AppApiEnum.POST_DETAIL, postsRepository.getPostDetail(itemId), _livePostDetailResult,
            onSuccess = { post ->
                onResult.invoke(post)
            }
        )
    }

    fun submitPostCallApi(submitReq: SubmitCommentReq) {
        callApi(
            AppApiEnum.SUBMIT_POST, postsRepository.getSubmitPost(submitReq), _liveSubmitPostResult
        )
    }

}
