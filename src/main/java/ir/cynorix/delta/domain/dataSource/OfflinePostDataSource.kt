/*
 * Pages posts from local storage for an optional termId. It uses zero-based page numbers as keys
 * and turns each key into an offset of page times loadSize. Repository failures are returned as
 * LoadResult.Error instead of being thrown.
 */
package ir.cynorix.delta.domain.dataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.cynorix.delta.domain.model.repository.PostsRepository
import ir.cynorix.delta.domain.room.post.Post
import kotlinx.coroutines.delay

class OfflinePostDataSource constructor(
        private val postsRepository: PostsRepository,
        private val termId: String?) : PagingSource<Int, Post>() {
    /**
     * Overwritten on every load, so it holds the key of the most recently requested page.
     */
    var page = 0
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        page = params.key ?: 0
        return try {

            val posts =
                    postsRepository.getPostOffline(termId, params.loadSize, page * params.loadSize)

            // Only the first page loads at once. Every later page waits one second first.
            if (page != 0) {
                delay(1000)
            }
            LoadResult.Page(
                    data = posts,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if ((posts.size) >= 15) {
                        page + 1
                    } else null
            )

        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Post>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key from a neighbour. prevKey 1 gives 2; with no
            // prevKey, nextKey 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
