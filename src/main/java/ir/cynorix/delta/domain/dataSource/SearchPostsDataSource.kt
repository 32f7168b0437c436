/*
 * Pages post search results through BaseDataSource. searchText is fixed when the source is built,
 * so a new query needs a new instance.
 */
package ir.cynorix.delta.domain.dataSource

import app.api.state.ApiEnum
import app.api.state.ApiStates
import ir.cynorix.common.domain.dataSource.BaseDataSource
import ir.cynorix.delta.domain.model.repository.PostsRepository
import ir.cynorix.delta.domain.room.post.Post
import retrofit2.Response

class SearchPostsDataSource constructor(
        apiEnum: ApiEnum,
        private val postsRepository: PostsRepository,
        appLiveData: ApiStates,
        private val searchText: String = "",
        callback: ((ArrayList<Post>) -> Unit)? = null) :
        BaseDataSource<Post>(apiEnum, appLiveData, callback) {

    /**
     * Passes searchText unchanged, together with the page number and a fixed size of 15, and
     * ignores pageSize.
     */
    override suspend fun getResponse(page: Int, pageSize: Int): Response<ArrayList<Post>> {
        return postsRepository.searchPosts(searchText, page, 15)
    }
}
