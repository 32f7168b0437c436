package app.api.state

/**
 * Defaults: loading shown, not full screen, input resizing on.
 */
interface ViewConfig {

    fun isShowLoading(): Boolean=true
    fun isFullScreen(): Boolean=false
    fun resizeInputMode(): Boolean=true

}
