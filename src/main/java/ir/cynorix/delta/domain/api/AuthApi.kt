package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.auth.login.LoginRequest
import ir.cynorix.delta.domain.model.auth.login.LoginResponse
import ir.cynorix.delta.domain.model.auth.verify.VerifyRequest
import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Media server: login sends a code to the mobile number, verify checks it. */
interface AuthApi {
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @POST("auth/verify")
    suspend fun verify(@Body request: VerifyRequest): Response<VerifyResponse>
}
