/*
 * Declares the main-server call for one ad's details, selected by infoId and the parent group id,
 * both sent as query values.
 */
package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.ads.DetailAdsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Main server: the details of one ad. */
interface DetailAdsApi {
    @GET("ads/detail")
    suspend fun getSubGroups(
        @Query("infoId") infoId: Long,
        @Query("parentGroupId") parentGroupId: Int,
    ): Response<DetailAdsResponse>
}
