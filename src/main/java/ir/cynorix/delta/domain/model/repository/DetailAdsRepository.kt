/*
 * Fetches the subgroups for an ad detail from DetailAdsApi. The base repository's callApi wraps
 * the Retrofit response in a Flow, so callers collect it instead of suspending.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.ads.DetailAdsResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import ir.cynorix.delta.domain.api.DetailAdsApi

class DetailAdsRepository(private val service: DetailAdsApi) :
    BaseRepository() {

    fun getSubGroups(
        infoId: Long,
        parentGroupId: Int,
    ): Flow<Response<DetailAdsResponse>> {
        return callApi { service.getSubGroups(infoId, parentGroupId) }
    }

}
