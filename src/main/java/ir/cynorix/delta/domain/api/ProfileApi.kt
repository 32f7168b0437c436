/*
 * Declares reading and updating the profile on the media server. Both answers use VerifyResponse,
 * and the update sends only its Profile part.
 */
package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Media server: the signed-in user's profile. */
interface ProfileApi {
    @GET("profile")
    suspend fun getProfile(): Response<VerifyResponse>

    @POST("profile")
    suspend fun updateProfile(@Body profile: VerifyResponse.Profile): Response<VerifyResponse>
}
