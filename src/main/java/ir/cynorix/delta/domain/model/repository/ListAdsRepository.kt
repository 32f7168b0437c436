package ir.cynorix.delta.domain.model.repository

import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.ads.ListAdsResponse
import ir.cynorix.delta.domain.model.ads.RegionAdsResponse
import ir.cynorix.delta.domain.model.request.SearchAdsReq
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import y7.ListAdsService

class ListAdsRepository(private val service: ListAdsService) :
    BaseRepository() {

    /**
     * filterType is sent as accountType and also sets hasImage: filterType 1 sends accountType=1
     * with hasImage=true, and any other value sends hasImage=false.
     */
    suspend fun adsList(
        cityId: Int,
        page: Int,
        filterType: Int,
        mediaType: Int,
    ): Response<ListAdsResponse> = service.getAds(
        cityId = cityId,
        page = page,
        accountType = filterType,
        hasImage = filterType == 1,
        mediaType = mediaType
    )

    /**
     * Returns the raw Response directly, unlike getRegionAds, which is wrapped in callApi.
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
