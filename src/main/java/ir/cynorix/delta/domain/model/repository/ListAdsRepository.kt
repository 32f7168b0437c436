/*
 * Loads ads in three ways: paged by group and city, by search request, and by region. The list and
 * search calls are plain suspend functions that return the Retrofit response directly, while the
 * region call is wrapped in a Flow by the base repository.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.ads.ListAdsResponse
import ir.cynorix.delta.domain.model.ads.RegionAdsResponse
import ir.cynorix.delta.domain.model.request.SearchAdsReq
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import ir.cynorix.delta.domain.api.ListAdsService

class ListAdsRepository(private val service: ListAdsService) :
    BaseRepository() {

    /**
     * Ads of one group and parent group in one city, page by page.
     */
    suspend fun adsList(
        groupId: Int,
        parentGroupId: Int,
        page: Int,
        cityId: Int,
    ): Response<ListAdsResponse> = service.getAds(
        groupId = groupId,
        parentGroupId = parentGroupId,
        page = page,
        cityId = cityId
    )

    /**
     * Returns the same ListAdsResponse type as adsList, with all search criteria carried in a
     * single request object.
     */
    suspend fun searchAds(req: SearchAdsReq): Response<ListAdsResponse> =
        service.searchAds(req)

    fun getRegionAds(
        locationId: Long,
        groupId: Int,
    ): Flow<Response<RegionAdsResponse>> = callApi {
        service.getRegionAds(locationId, groupId)
    }

}
