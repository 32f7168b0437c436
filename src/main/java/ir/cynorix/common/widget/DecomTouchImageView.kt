package ir.cynorix.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image of one gallery page (custom_layout.xml). Its callers only load an image into it, set
 * its scale type and listen for clicks.
 */
class DecomTouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
