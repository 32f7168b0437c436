package app.ui.common

import androidx.lifecycle.Observer
import ir.cynorix.common.base.component.BaseFragment
import app.api.state.ApiStates

fun BaseFragment<*>.observeAppLiveData(appLiveData: ApiStates) {
    // Tied to the fragment's lifecycle; each loading value goes to onLoading(...).startBlock().
    appLiveData.loading.observe(this, Observer {
        onLoading(it).startBlock()
    })
}
