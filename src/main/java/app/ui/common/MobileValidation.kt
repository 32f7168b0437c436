/*
 * Checks a mobile number and returns an error message, or null when the number passes.
 */
package app.ui.common

import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText
import ir.cynorix.common.R

fun TextInputEditText.validateMobile(mobile: String, lastMobile: String?, autoPopMessage: Boolean): String? {
    var validationMessage: String? = null
    if (mobile.trim { it <= ' ' }.isEmpty()) {
        // Blank input returns the enter-mobile message only when autoPopMessage is set. Otherwise
        // it returns null, just like a valid number.
        if (autoPopMessage) validationMessage = context.getString(R.string.enter_mobile)
        return validationMessage
    } else if (mobile.length != 11) {
        validationMessage = context.getString(R.string.invalid_mobile)
    } else if (!mobile.matches("^([۰]|[٠]|[0])+([۹]|[٩]|[9])+(([۰-۹]|[٠-٩]|[0-9])){9}\$".toRegex())) {
        validationMessage = context.getString(R.string.invalid_mobile)
    }
    return validationMessage
}

fun AppCompatEditText.getTextValue() = text.toString()
