/*
 * Enumerates screens, each supplying the ViewConfig flags; unless an entry says otherwise it shows
 * loading, stays out of full screen and input resizing, and hides bottom navigation.
 */
package ir.cynorix.common.utils.state

import app.api.state.ViewConfig

enum class AppFragmentEnum(
    override val isShowLoading: Boolean = true,
    override val isFullScreen: Boolean = false,
    override val resizeInputMode: Boolean = false,
    val isShowBottomNavigation: Boolean = false,
) :
    ViewConfig {

    DEFAULT,

    POST_LIST,

    COMMENT,

    POST_DETAIL,


    HOME_PAGE,

    LIST_ADS,

    FILTER_ADS,

    DETAIL_ADS,

    REGION_ADS,

    ADS_MAIN(true),

    SETTING,

    FEEDBACK(resizeInputMode = true),

    /**
     * Positional false here clears isShowLoading only.
     */
    WEB_VIEW(false),

    LOGIN(resizeInputMode = true),
    VERIFY(resizeInputMode = true),

    CHANGEPOLICY

}
