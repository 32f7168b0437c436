package ir.cynorix.common.widget

import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text can be set justified, word by word, where the platform supports it.
 */
class TextViewJustify @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setText(text: String?, justify: Boolean) {
        this.text = text
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            justificationMode =
                if (justify) LineBreaker.JUSTIFICATION_MODE_INTER_WORD else LineBreaker.JUSTIFICATION_MODE_NONE
        }
    }
}
