/*
 * Retrofit service with two calls. One is a GET for remote configuration, keyed by version and two
 * app ids. The other is a POST that sends a crash event with caller-supplied headers.
 */
package app.network

import ir.dorravo.internal.network.ServerConfigResponseModel
import ir.dorravo.internal.sentry.model.SentryCrashModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

internal interface MetrixApi {

    @GET("/config/sdk-config")
    fun fetchConfig(
        @Query("version") version: String,
        @Query("appId") apiKey: String,
        @Query("deeplinkAppId") ddl: String,
    ): Call<ServerConfigResponseModel>

    /**
     * A full URL in the annotation overrides the Retrofit base URL, so this call goes to a
     * different host than fetchConfig.
     */
    @POST("https://sdk-sentry.dorravo.ir/api/6/store/?stacktrace.app.packages=ir.dorravo")
    fun sendCrashReport(
        @HeaderMap headers: Map<String, String>,
        @Body crashEvent: SentryCrashModel
    ): Call<Void>

}
