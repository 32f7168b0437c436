/*
 * Shows a yes/no bottom sheet in which both buttons and any dismissal go through close, with a
 * flag that records whether the user accepted.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.cynorix.common.base.component.BaseBottomSheetDialogFragment
import ir.cynorix.delta.databinding.DialogConfirmBinding

class ConfirmDialogFragment : BaseBottomSheetDialogFragment<DialogConfirmBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogConfirmBinding =
        DialogConfirmBinding::inflate


    override fun initObservers() {
    }

    /**
     * Listeners are attached only when the binding is non-null, so nothing is wired if the view
     * binding is missing.
     */
    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            btnYes.setOnClickListener {
                close(accepted = true)
            }

            btnNo.setOnClickListener {
                close(accepted = false)
            }
        }
    }

    private fun close(accepted: Boolean) {
    }

    /**
     * Any dismissal calls close(accepted = false) first, the same as tapping No, before the base
     * class dismisses.
     */
    override fun dismiss() {
        close(accepted = false)
        super.dismiss()
    }
}
