/*
 * Forwards the edited text only when it differs from the text before the edit. beforeTextChanged
 * stores the old text in the shared Ref, and afterTextChanged compares against it. For example,
 * replacing "a" with "a" triggers no callback.
 */
package app.ui.common

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class TextChangeWatcher(
    private val previousText: Ref.ObjectRef<String?>,
    private val onTextChange: (String) -> Unit
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (previousText.element == editable.toString()) {
            return
        }
        onTextChange(editable.toString())
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        previousText.element = text.toString()
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
    }

}
