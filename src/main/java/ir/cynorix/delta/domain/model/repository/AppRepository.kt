/*
 * Calls the app service to get settings and to verify a token, and wraps each call in callApi. The
 * settings store and cache passed in are exposed as properties but are not used in this file.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.delta.domain.api.AppService
import app.settings.SettingsCache
import app.settings.SettingsStore
import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.auth.verify.VerifyRequest

class AppRepository(private val service: AppService, val appCache: SettingsStore, val objectPool: SettingsCache) : BaseRepository() {

    fun appSettings() = callApi {
        service.getAppSettings(99)
    }

    /**
     * The token is sent as the verify field of a VerifyRequest.
     */
    fun updateToken(token:String) = callApi {
        service.verifyToken(
            VerifyRequest(
                verify = token
            )
        )
    }


}
