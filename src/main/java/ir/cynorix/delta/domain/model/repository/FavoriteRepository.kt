/*
 * Keeps bookmarks in step between the server and a local Room post table. Paging and bookmark
 * toggling call ContentService, while insert, update, delete and id listing use the post DAO. The
 * DAO and toggle calls come back as Flows from the base repository, but the two paging functions
 * are plain suspend calls.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.BookmarkResponse
import ir.cynorix.delta.domain.model.request.BookmarkRequest
import ir.cynorix.delta.domain.room.AppDatabase
import ir.cynorix.delta.domain.room.post.Post
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import ir.cynorix.delta.domain.api.ContentService

class FavoriteRepository(
    private val service: ContentService,
    private val appDatabase: AppDatabase,
) :
    BaseRepository() {

    // The API expects an offset, so the page index is converted to an item count.
    suspend fun getAllFavoritePaging(
        page: Int,
        pageSize: Int,
    ) = service.getFavorites(skip = page * pageSize, take = pageSize)


    fun toggleBookmark(postId: Long): Flow<Response<BookmarkResponse>> =
        callApi { service.toggleBookmark(BookmarkRequest(postId)) }

    fun insertPost(post: Post): Flow<Unit> =
        callDatabase { appDatabase.postDao.insertPost(post) }

    fun deletePost(postId: Long): Flow<Unit> =
        callDatabase { appDatabase.postDao.deletePost(postId) }

    fun updatePost(post: Post): Flow<Unit> =
        callDatabase { appDatabase.postDao.updatePost(post) }

    fun updatePosts(posts: List<Post>): Flow<Unit> =
        callDatabase { appDatabase.postDao.updatePosts(posts) }

    fun getAllPostsId(): Flow<List<Long>?> =
        callDatabase { appDatabase.postDao.getAllPostsId() }

    /**
     * Page and pageSize go to the DAO unconverted, whereas the remote paging above turns page 2 of
     * size 20 into skip 40.
     */
    suspend fun getAllPost(page: Int, pageSize: Int): List<Post> =
        appDatabase.postDao.getAllPosts(page, pageSize)

}
