/*
 * Two back-button modes, kept through code shrinking by @Keep.
 */
package ir.cynorix.common.base.component.viewPager

import androidx.annotation.Keep

@Keep
enum class BackButtonBehaviour {
    SHOW_STARTING_FRAGMENT,
    POP_HOST_FRAGMENT,
}
