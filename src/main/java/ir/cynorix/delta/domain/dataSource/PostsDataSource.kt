/*
 * Pages online posts for an optional termId through BaseDataSource, asking PostsRepository for
 * each page.
 */
package ir.cynorix.delta.domain.dataSource

import app.api.state.ApiEnum
import app.api.state.ApiStates
import ir.cynorix.common.domain.dataSource.BaseDataSource
import ir.cynorix.delta.domain.model.repository.PostsRepository
import ir.cynorix.delta.domain.room.post.Post
import retrofit2.Response

class PostsDataSource constructor(
        apiEnum: ApiEnum,
        private val postsRepository: PostsRepository,
        appLiveData: ApiStates,
        private val termId: String?,
        callback: ((ArrayList<Post>) -> Unit)? = null) :
        BaseDataSource<Post>(apiEnum, appLiveData, callback) {

    /**
     * Always requests 15 posts per page. The pageSize argument is not forwarded.
     */
    override suspend fun getResponse(page: Int, pageSize: Int): Response<ArrayList<Post>> {
        return postsRepository.posts(termId, page, 15)
    }
}
