/*
 * Shared view model that exposes the repository's settings stores and sends a new push token only
 * when it differs from the cached one. The cache is written only on success, so after a failed
 * call the same token is sent again on the next updateToken.
 */
package ir.cynorix.delta.sharedViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.model.repository.AppRepository

import kotlinx.coroutines.Job
import javax.inject.Inject

import app.settings.SettingsCache
import app.settings.SettingsStore

@HiltViewModel
class AppViewModel @Inject constructor(
    val appRepository: AppRepository
) : BaseViewModel() {
    private var isOnline = false

    var checkOnlineJob: Job? = null
    var isHandleDeepLink = false
    /**
     * Reads through to appRepository on every access.
     */
    val appCache: SettingsStore
        get() = appRepository.appCache

    val objectPool: SettingsCache
        get() = appRepository.objectPool

    fun updateToken(token: String) {
        if (appCache.fcmToken != token) {
            callApi(AppApiEnum.UPDATE_TOKEN, appRepository.updateToken(token), onSuccess = {
                appCache.fcmToken = token
            })
        }
    }

}
