package app.ui.common

// Callbacks for the load states of a paging adapter.
interface PagingCallbacks {
    fun onAppending()
    fun onError(exception: Throwable)
    fun onIdle()
    /**
     * Called when the refresh has finished, no more pages remain and the adapter holds no items.
     */
    fun onEmpty()
    fun onRefresh()
}
