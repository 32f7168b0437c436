/*
 * Provides suspending login and verify calls that pass the request unchanged to the auth API, each
 * wrapped in the base repository's callApi.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.delta.domain.api.AuthApi
import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.auth.login.LoginRequest
import ir.cynorix.delta.domain.model.auth.verify.VerifyRequest

class AuthRepository(private val authService: AuthApi) : BaseRepository() {

    suspend fun login(request: LoginRequest) = callApi {
        authService.login(request)
    }

    suspend fun verify(request: VerifyRequest) = callApi {
        authService.verify(request)
    }


}
