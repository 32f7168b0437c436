package ui.dialog

import ir.cynorix.common.base.other.LoadingEnum

/**
 * Reports loading state and its kind through a callback.
 */
interface LoadingListener {
    /**
     * Registers a callback that receives the loading state as a [Boolean] and a [LoadingEnum].
     */
    fun setOnLoading(callback: ((Boolean, LoadingEnum) -> Unit)?)
}
