/*
 * Horizontal alignment options for slider items, each mapped by gravity to its matching Android
 * Gravity constant.
 */
package ir.cynorix.delta.utils.component.imageSlider

import android.view.Gravity

enum class Align(val index: Int) {
    CENTER(0),
    START(10),
    END(2);

    val gravity: Int
        get() {
            return when (this) {
                CENTER -> Gravity.CENTER_HORIZONTAL
                START -> Gravity.START
                END -> Gravity.END
            }
        }
}
