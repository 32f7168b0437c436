/*
 * Declares three main-server calls: a paged ad list filtered by group, parent group and city; a
 * search whose filters travel in a SearchAdsReq body; and the regions for a location id and group.
 */
package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.ads.ListAdsResponse
import ir.cynorix.delta.domain.model.ads.RegionAdsResponse
import ir.cynorix.delta.domain.model.request.SearchAdsReq
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Main server: ad lists by group and city, the ad search and the regions of a city. */
interface ListAdsService {
    /**
     * All four values are required query parameters, and the page number is sent as given.
     */
    @GET("ads/list")
    suspend fun getAds(
        @Query("groupId") groupId: Int,
        @Query("parentGroupId") parentGroupId: Int,
        @Query("page") page: Int,
        @Query("cityId") cityId: Int,
    ): Response<ListAdsResponse>

    @POST("ads/search")
    suspend fun searchAds(@Body req: SearchAdsReq): Response<ListAdsResponse>

    @GET("ads/regions")
    suspend fun getRegionAds(
        @Query("locationId") locationId: Long,
        @Query("groupId") groupId: Int,
    ): Response<RegionAdsResponse>
}
