/*
 * Global, mutable defaults for state layouts: animation duration, loading background style,
 * background colours, and the layouts for loading, empty, retry and inaccessible states. Any
 * change affects every later read.
 */
package ui.animation

import android.graphics.Color
import androidx.annotation.ColorInt
import ir.cynorix.common.R
import ir.cynorix.common.widget.stateLayout.StateLayoutLoadingBackgroundEnum

object StateLayoutDefaults {

    var animationDuration = 250L

    var loadingBackground: StateLayoutLoadingBackgroundEnum =
        StateLayoutLoadingBackgroundEnum.ShadowColor

    /**
     * In #AARRGGBB form the alpha byte here is 00, so this colour is fully transparent.
     */
    @ColorInt
    var loadingBackgroundColor = Color.parseColor("#00ffffff")

    @ColorInt
    var emptyBackgroundColor = Color.parseColor("#ffffff")

    @ColorInt
    var errorBackgroundColor = Color.parseColor("#ffffff")

    var loadingLayoutRes = R.layout.layout_loading_center

    var emptyLayoutRes = R.layout.layout_empty_center

    var retryLayoutRes = R.layout.dialog_retry

    var inaccessibleLayoutRes = R.layout.layout_inaccessible

}
