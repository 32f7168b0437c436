package ir.cynorix.delta.sharedViewModel

import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.model.repository.AppRepository

import kotlinx.coroutines.Job

import app.settings2.SettingsCache
import app.settings2.SettingsStore

class AppViewModel(
    val appRepository: AppRepository
) : BaseViewModel() {
    private var isOnline = false

    var checkOnlineJob: Job? = null
    var isHandleDeepLink = false
    fun getAppCache(): SettingsStore {
        return appRepository.getAppCache()
    }

    fun getObjectPool(): SettingsCache {
        return appRepository.getObjectPool()
    }

    fun updateToken(token: String) {
        // The request is skipped when the cached token already matches. The cache is written only
        // after the call succeeds, so a failed call runs again on the next update.
        if (getAppCache().getFcmToken() != token) {
            callApi(AppApiEnum.UPDATE_TOKEN, appRepository.updateToken(token), onSuccess = {
                getAppCache().updateFcmToken(token)
            })
        }
    }

}
