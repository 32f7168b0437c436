/*
 * Pages the user's favorite posts through the shared BaseDataSource, fetching each page from
 * FavoriteRepository.
 */
package ir.cynorix.delta.domain.dataSource

import app.api.state.ApiEnum
import app.api.state.ApiStates
import ir.cynorix.common.domain.dataSource.BaseDataSource
import ir.cynorix.delta.domain.model.repository.FavoriteRepository
import ir.cynorix.delta.domain.room.post.Post
import retrofit2.Response

class FavoriteDataSource constructor(
        private val favoriteRepository: FavoriteRepository,
        apiEnum: ApiEnum,
        appLiveData: ApiStates,
        callback: ((ArrayList<Post>) -> Unit)? = null) :
        BaseDataSource<Post>(apiEnum, appLiveData, callback) {

    /**
     * The size is fixed at 15 whatever pageSize the base class passes in.
     */
    override suspend fun getResponse(page: Int, pageSize: Int): Response<ArrayList<Post>> {
        return favoriteRepository.getAllFavoritePaging(page, 15)
    }
}
