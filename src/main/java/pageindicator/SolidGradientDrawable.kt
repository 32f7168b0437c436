/*
 * A GradientDrawable whose setColor override only forwards to GradientDrawable.setColor.
 */
package pageindicator

import android.graphics.drawable.GradientDrawable

class SolidGradientDrawable : GradientDrawable() {
    override fun setColor(argb: Int) {
        super.setColor(argb)
    }
}
