package ui.dialog

import ir.cynorix.common.base.other.LoadingEnum
import ir.cynorix.common.widget.stateLayout.StateLayout

/**
 * A screen's default loading callback: shows or hides the loading view of its state layout,
 * except for calls that show no loading.
 */
class StateLayoutLoadingCallback(private val stateLayout: StateLayout) : (Boolean, LoadingEnum) -> Unit {
    override fun invoke(show: Boolean, loadingType: LoadingEnum) {
        if (loadingType != LoadingEnum.NoLoading) stateLayout.showLoading(show)
    }
}
