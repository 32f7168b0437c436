package app.ui.common

import androidx.lifecycle.Observer
import ir.cynorix.common.base.component.BaseFragment
import app.api.state.ApiStates

fun BaseFragment<*>.observeAppLiveData(appLiveData: ApiStates) {
    // Tied to the fragment's lifecycle; each loading value goes to the fragment's loading
    // callback with the call's loading type. A null load (a failure) counts as not loading.
    appLiveData.apiLoading.observe(this, Observer {
        getOnLoading()?.invoke(it.load == true, it.apiEnum.loadingType())
    })
}
