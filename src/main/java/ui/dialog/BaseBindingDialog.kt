/*
 * Dialog base that inflates the subclass's ViewBinding and shows its root. Because onCreate is
 * final, the order never changes: no title, not cancelable, inflate, right-to-left layout, content
 * view, then onRootReady. binding stays null until onCreate runs.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialog<VB : ViewBinding>(
    context: Context, @StyleRes themeResId: Int? = null
) : Dialog(context, themeResId ?: 0) {

    var binding: VB? = null
    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, which would otherwise throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setCancelable(false)

        // Inflated with no parent and without attaching, because setContentView attaches the root
        // itself.
        binding = bindingInflater().invoke(LayoutInflater.from(context), null, false)

        ViewCompat.setLayoutDirection(requireNotNull(binding).root, ViewCompat.LAYOUT_DIRECTION_RTL)

        setContentView(requireNotNull(binding).root)

        onRootReady(binding!!.root)
    }

    abstract fun onRootReady(root: View)
}
