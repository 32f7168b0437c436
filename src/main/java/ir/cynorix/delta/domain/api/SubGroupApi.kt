package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.ads.SubGroupResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Main server: the sub-groups of an ad group. */
interface SubGroupApi {
    @GET("ads/subgroups")
    suspend fun getSubGroups(@Query("groupId") groupId: Int): Response<SubGroupResponse>
}
