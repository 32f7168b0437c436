/*
 * Shows a bottom-sheet retry prompt whose buttons run callbacks supplied by the caller.
 * displayRetry stores the mode and callbacks, then either shows the fragment or, if it is already
 * added, only reconfigures the buttons. viewHandler applies the same configuration once the view
 * exists. Each button dismisses the sheet before running its callback, and back press is routed to
 * the second button.
 */
package ir.cynorix.common.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.cynorix.common.R
import ir.cynorix.common.base.component.BaseBottomSheetDialogFragment
import ir.cynorix.common.base.other.RetryEnum
import ir.cynorix.common.databinding.DialogRetryBinding

import app.ui.common.hide
import app.ui.common.logDebug
import app.ui.common.show

class RetryDialog : BaseBottomSheetDialogFragment<DialogRetryBinding>() {

    /**
     * Runs after the retry button dismisses the sheet; when null, the button only dismisses.
     */
    private var onRetry: (() -> Unit)? = null
    private var behaviour: RetryEnum? = null
    private var onSecond: (() -> Unit)? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRetryBinding =
        DialogRetryBinding::inflate

    /**
     * Back press acts like a click on the second button.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), R.style.app_theme_sheet) {
            override fun onBackPressed() {
                binding?.btnSecond?.performClick()
            }
        }
    }

    /**
     * Buttons are configured here as well, because displayRetry stores behaviour before the
     * fragment's view exists.
     */
    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            setupSecondBtn()

            // btnSecond and btnExit both dismiss and then invoke onSecond; the mode only decides
            // which of the two is visible.
            btnSecond.setOnClickListener { onExitClicked(this@RetryDialog) }
            btnExit.setOnClickListener { onSecondClicked(this@RetryDialog) }
            btnDo.setOnClickListener { onRetryClicked(this@RetryDialog) }
        }
    }

    private fun setupSecondBtn() = binding?.apply {
        // Does nothing while binding or behaviour is null. Required shows btnExit alone, while
        // Default and BackPress show btnSecond labelled cancel or back.
        behaviour?.let { b ->
            when (b) {
                RetryEnum.Required -> {
                    btnSecond.hide()
                    btnExit.show()
                }
                RetryEnum.Default -> {
                    btnSecond.text = getString(R.string.cancel)
                    btnSecond.show()
                    btnExit.hide()
                }
                RetryEnum.BackPress -> {
                    btnSecond.text = getString(R.string.back)
                    btnSecond.show()
                    btnExit.hide()
                }
            }
        }
    }


    /**
     * show this dialog with handling values
     */
    fun displayRetry(fragmentManager: FragmentManager,
                     behaviour: RetryEnum,
                     onRetry: (() -> Unit)? = null,
                     onSecond: (() -> Unit)? = null ) {
        "showRetry( behaviour= $behaviour onRetry= $onRetry onDismiss= $onSecond )".logDebug("RetryDialog")
        this.behaviour = behaviour
        this.onRetry = onRetry
        this.onSecond = onSecond

        // Outside taps cannot cancel the sheet, but back press still reaches the overridden
        // onBackPressed.
        isCancelable = false

        if (!isVisible && !isAdded)
            show(fragmentManager, "retryDialog")
        else
            setupSecondBtn()
        // Runs the show transaction right away, so an immediate second call already sees isAdded
        // as true and only updates the buttons instead of adding the fragment again.
        fragmentManager.executePendingTransactions()
    }

    private fun onRetryClicked(frgDialog: RetryDialog) {
        frgDialog.dismiss()
        onRetry?.invoke()
    }

    private fun onExitClicked(frgDialog: RetryDialog) {
        frgDialog.dismiss()
        onSecond?.invoke()
    }
    private fun onSecondClicked(frgDialog: RetryDialog) {
        frgDialog.dismiss()
        onSecond?.invoke()
    }

}
