/*
 * Drives the favorite-posts screen. getAllPost pages favorites through FavoriteDataSource, which
 * hands each loaded batch to handleAllPosts; that method writes the batch to the local database
 * and publishes it on liveInsertPostsDb. toggleFavorite calls the bookmark API and copies the
 * returned flag onto the post, then saves the post. Only after that database write does it report
 * the post on liveDeletePostDb or liveInsertPostDb, depending on the post's new state.
 */
package ir.cynorix.delta.presentation.main.account.favorite

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.liveData.VolatileLiveData
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.dataSource.FavoriteDataSource
import ir.cynorix.delta.domain.model.BookmarkResponse
import ir.cynorix.delta.domain.model.repository.FavoriteRepository
import ir.cynorix.delta.domain.room.post.Post
import javax.inject.Inject

@HiltViewModel
class FavoriteViewModel @Inject constructor(private val favoriteRepository: FavoriteRepository): BaseViewModel() {

    private val _liveFavoritePostResult = VolatileLiveData<PagingData<Post>?>()

    val liveFavoritePostResult: VolatileLiveData<PagingData<Post>?>
        get() = _liveFavoritePostResult

    private val _liveInsertPostDb = VolatileLiveData<Post>()

    val liveInsertPostDb: VolatileLiveData<Post>
        get() = _liveInsertPostDb

    private val _liveDeletePostDb = VolatileLiveData<Post>()

    val liveDeletePostDb: VolatileLiveData<Post>
        get() = _liveDeletePostDb

    val liveInsertPostsDb = MutableLiveData(emptyList<Post>())

    fun getAllPost() {
        callApiPagingCombine(
            _liveFavoritePostResult,
            FavoriteDataSource(
                favoriteRepository,
                AppApiEnum.FAVORITE_POST,
                appLiveData,
                { handleAllPosts(it) }
            )
        )
    }

    /**
     * Reads the flag stored on the post itself and does not query the repository.
     */
    fun isFavoritePost(post: Post) = post.isFavorite

    fun toggleFavorite(post: Post) {
        callApi(
            AppApiEnum.FAVORITE_POST,
            favoriteRepository.toggleBookmark(post.getCurrentId()),
            onSuccess = { handleToggleBookmark(post, it!!) }
        )
    }

    /** helper functions */

    private fun handleToggleBookmark(post: Post, response: BookmarkResponse) {
        // The post is changed in place before it is saved, so any holder of the same instance sees
        // the new flag.
        post.set_favorite(response.bookmarked)
        togglePostInDatabase(post)
    }

    private fun handleAllPosts(posts: ArrayList<Post>) {
        callDatabase(
            apiEnum = AppApiEnum.UPDATE_POST_DATABASE,
            databaseCall = favoriteRepository.updatePosts(posts),
        )
        // The batch is posted at once and does not wait for the database update above to finish.
        liveInsertPostsDb.postValue(posts)
    }

    private fun togglePostInDatabase(post: Post) {
        callDatabase(
            apiEnum = AppApiEnum.UPDATE_POST_DATABASE,
            databaseCall = favoriteRepository.updatePost(post),
            onResult = { handleTogglePostInDatabase(post) }
        )
    }

    /**
     * Keyed on the flag set from the server reply: false emits the post for removal and true for
     * insertion.
     */
    private fun handleTogglePostInDatabase(post: Post) {
        if (!post.isFavorite)
            liveDeletePostDb.value = post
        else liveInsertPostDb.value = post
    }
}
