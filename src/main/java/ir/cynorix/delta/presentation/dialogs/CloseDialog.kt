/*
 * Shows a bottom sheet that cannot be cancelled, with an optional message and yes and no buttons.
 * Each button dismisses the sheet and then runs its optional callback. The message, developer-mode
 * flag and callbacks are passed through the constructor, not through arguments.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.common.hide
import ir.cynorix.common.base.component.BaseBottomSheetDialogFragment
import ir.cynorix.delta.databinding.DialogCloseBinding

class CloseDialog(
    var message: String? = null,
    var devMode: Boolean = false,
    val onYes: (() -> Unit)? = null,
    val onNo: (() -> Unit)? = null
) : BaseBottomSheetDialogFragment<DialogCloseBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCloseBinding =
        DialogCloseBinding::inflate

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        // Cancellation is switched off before the views are filled, so back presses and outside
        // taps do not close the sheet. Only the buttons call dismiss.
        setCancelable(false)
        binding?.apply {
            hasCancelable = false
            isCancelable = false

            // With a null message, the layout's own text stays.
            message?.let { tvMessage.text = it }

            // The confirm button is only available in developer mode
            if (!devMode)
                btnYes.hide()

            btnYes.setOnClickListener {
                onYesClick(it)
            }
            btnNo.setOnClickListener {
                onNoClick(it)
            }
        }


    }


    /**
     * Calls dismiss before invoking onYes, so the callback runs after the sheet has been asked to
     * close.
     */
    private fun onYesClick(view: View) {
        dismiss()
        onYes?.invoke()
    }

    private fun onNoClick(view: View) {
        dismiss()
        onNo?.invoke()
    }


    override fun initObservers() {
    }
}
