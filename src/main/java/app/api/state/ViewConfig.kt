/*
 * Display flags with defaults: loading shown, not full screen, input resize on.
 */
package app.api.state

interface ViewConfig {

    val isShowLoading: Boolean get() = true
    val isFullScreen: Boolean get() = false
    val resizeInputMode: Boolean get() = true

}
