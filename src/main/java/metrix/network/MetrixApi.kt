/*
 * Declares three tracking calls for Retrofit: a tracker ping, an engagement event post and an
 * attribution lookup. Each method only builds a Call, and nothing is sent until that Call is
 * executed or enqueued.
 */
package metrix.network

import engagement.EngagementEventBody
import ir.dorravo.AttributionData
import ir.dorravo.network.ResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface MetrixApi {
    /**
     * A full URL here overrides the Retrofit base URL, while the other two methods resolve their
     * relative paths against it.
     */
    @GET("https://tracker.dorravo.ir/{metrixTracker}")
    fun sendTrackerPing(@Path("metrixTracker") metrixTracker: String): Call<Void?>

    /**
     * Identity, platform and SDK headers are passed on each call, and the Retrofit instance's
     * converter turns the body into JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("/v3/engagement_event")
    fun postEngagementEvent(
        @Header("X-Application-Id") applicationId: String,
        @Header("Authorization") authorization: String,
        @Header("MTX-Platform") platform: String,
        @Header("MTX-SDK-Version") sdkVersion: String,
        @Body body: EngagementEventBody
    ): Call<ResponseModel>

    @GET("/apps/{appId}/users/{userId}/attribution-info")
    fun getAttributionInfo(
        @Path("appId") appId: String,
        @Path("userId") userId: String
    ): Call<AttributionData>
}
