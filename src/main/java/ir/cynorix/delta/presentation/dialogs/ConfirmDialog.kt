/*
 * Shows a confirmation bottom sheet whose message and accept callback come from navigation
 * arguments. Confirming runs the callback with an empty string in a coroutine on the fragment's
 * lifecycle scope and leaves the sheet open. Declining only dismisses it.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import ir.cynorix.common.base.component.BaseBottomSheetDialogFragment
import ir.cynorix.delta.databinding.DialogConfirmBinding
import kotlinx.coroutines.launch

class ConfirmDialog : BaseBottomSheetDialogFragment<DialogConfirmBinding>() {

    private val args by navArgs<ConfirmDialogArgs>()
    /**
     * Both values are lazy, so the arguments are not read until viewHandler or a click first uses
     * them.
     */
    private val message by lazy { args.message }
    private val onConfirmAction by lazy { args.acceptCallback }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogConfirmBinding =
        DialogConfirmBinding::inflate

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            message?.let { tvMessage.text = it }
            btnYes.setOnClickListener { onConfirmClick(it) }
            btnNo.setOnClickListener { onNoClick(it) }
        }
    }

    private fun onConfirmClick(view: View) {
        // The coroutine is cancelled if the fragment's lifecycle is destroyed before the callback
        // finishes.
        lifecycleScope.launch {
            onConfirmAction.callback("")
        }
    }

    private fun onNoClick(view: View) {
        dismiss()
    }

    override fun initObservers() {
    }
}
