/*
 * Puts the content feature's network endpoints and its Room storage behind one class. Endpoint and
 * DAO calls wrapped in BaseRepository's callApi or callDatabase are handed back in that wrapped
 * form. Paged post fetches and bulk post writes are plain suspend calls returning the raw result.
 * AppDatabase holds offline copies of menus and posts through offlineDao, and search history
 * through historySearchDao.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.delta.domain.api.ContentService
import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.request.SubmitCommentReq
import ir.cynorix.delta.domain.room.AppDatabase
import ir.cynorix.delta.domain.room.history.HistorySearch
import ir.cynorix.delta.domain.room.offline.Menu
import ir.cynorix.delta.domain.room.post.Post
import retrofit2.Response
import java.util.Date

class PostsRepository(
    private val service: ContentService,
    private val appDatabase: AppDatabase
) : BaseRepository() {
    fun getMenus() = callApi { service.getMenus() }
    /**
     * Turns a zero-based page number into an item offset: page 2 with pageSize 10 asks for offset
     * 20 and 10 items. The raw Response is returned, so callers must check its success and body
     * themselves.
     */
    suspend fun posts(term: String?, page: Int, pageSize: Int): Response<ArrayList<Post>> =
        service.posts(page * pageSize, pageSize, term)

    suspend fun searchPosts(term: String, page: Int, pageSize: Int): Response<ArrayList<Post>> =
        service.searchPosts(page * pageSize, pageSize, term)

    fun getPostDetail(id: Long) = callApi { service.getPostDetail(id) }
    fun getSubmitPost(submitReq: SubmitCommentReq) = callApi { service.submitPost(submitReq) }
    fun getMenuOffline() = callDatabase { appDatabase.offlineDao.getMenus() }
    fun getPostDetailOffline(postId: Long?, termId: String?) =
        callDatabase { appDatabase.offlineDao.getPostDetailOffline(postId, termId) }

    /**
     * Unlike the network calls, page goes to the DAO as given, without being multiplied by
     * pageSize here.
     */
    suspend fun getPostOffline(termId: String?, page: Int, pageSize:Int) =
        appDatabase.offlineDao.getPostOffline(termId, page, pageSize)

    /**
     * Menus are replaced rather than merged: every stored menu is deleted before the new list is
     * inserted, both inside one callDatabase block.
     */
    fun insertMenu(menus: List<Menu>) = callDatabase {
        appDatabase.offlineDao.let {
            it.deleteMenus()
            it.insertAllMenus(menus)
        }
    }

    suspend fun insertAllPost(list: List<Post>) {
        appDatabase.offlineDao.insertOrUpdate(list)
    }

    fun deleteHistory(id: Long) = callDatabase { appDatabase.historySearchDao.delete(id) }
    fun getHistories() = callDatabase { appDatabase.historySearchDao.getHistories() }

    fun insertHistorySearch(historySearch: HistorySearch) =
        callDatabase { appDatabase.historySearchDao.insert(historySearch) }

    /**
     * Only the entry's date changes, set to the current time of this call.
     */
    fun updateHistory(id: Long) = callDatabase {
        appDatabase.historySearchDao.updateHistory(
            id = id,
            date = Date()
        )
    }

    fun getMenuOfflineSize() = callDatabase { appDatabase.offlineDao.getMenuOfflineSize() }
    fun getPostOfflineSize(termId: String?) = callDatabase {
        // The count always passes 15 and 0 along with termId, whatever the caller wants.
        appDatabase.offlineDao.getPostOfflineSize(termId, 15, 0)
    }

    /**
     * Stored content takes postContent, or postContentDetail when that is null. The row is chosen
     * by the postId argument, not by a field of the passed post.
     */
    fun updatePost(it: Post, postId: Long) = callDatabase {
        appDatabase.offlineDao.updatePost(
            it.link,
            it.leadTitle,
            it.title,
            it.date,
            it.author,
            it.image,
            it.postContent ?: it.postContentDetail,
            it.titr,
            it.source_name,
            it.source_link,
            it.viewCount,
            it.averageScore,
            it.myScore,
            it.termName,
            it.scoreCount,
            it.comments,
            it.relatePosts,
            it.tags,
            it.commentStatus,
            postId
        )
    }

    suspend fun deleteItemFromDatabase(id: Long, itemType: Int) {
        appDatabase.offlineDao.deleteItemFromDatabase(id, itemType)
    }
}
