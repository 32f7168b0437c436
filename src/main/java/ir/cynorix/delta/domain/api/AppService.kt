/*
 * Declares two calls to the media server: the settings for the app version, passed as the
 * "version" query value, and a POST of a VerifyRequest to app/token.
 */
package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.AppSettingResponse
import ir.cynorix.delta.domain.model.auth.verify.VerifyRequest
import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Media server: the app's settings and the push token. */
interface AppService {
    @GET("app/settings")
    suspend fun getAppSettings(@Query("version") version: Int): Response<AppSettingResponse>

    @POST("app/token")
    suspend fun verifyToken(@Body request: VerifyRequest): Response<VerifyResponse>
}
