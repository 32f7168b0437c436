/*
 * Shows an update prompt whose content comes from properties set on the dialog before its view is
 * built: onRootReady reads title, changeFeatures, isMandatory and updateVersion and fills the
 * bound layout. Mandatory mode stops the dialog from being cancelled, and the update button passes
 * updateVersion to openLink and then dismisses.
 */
package ir.cynorix.delta.presentation.updateapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ui.dialog.BaseBindingDialog

import app.ui.common.hide
import app.ui.common.openLink
import app.ui.common.show

import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentUpdateAppBinding

class UpdateAppDialog(private val context: Context) : BaseBindingDialog<FragmentUpdateAppBinding>(context, null) {

    companion object {
        const val defaultValue = 0
    }

    /**
     * These properties are read only in onRootReady, so they must be set before the dialog's view
     * is built for them to show.
     */
    var title: String = ""

    var isMandatory: Boolean = false

    var updateVersion: String? = null

    var changeFeatures: List<String>? = null

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdateAppBinding =
        FragmentUpdateAppBinding::inflate

    override fun onRootReady(rootView: View) {
        binding?.run {
            tvUpdateTitle.text = title
            // A null list hides the features text. An empty list still shows the view, but leaves
            // its text unset because the builder stays empty. Example: ["a","b"] becomes "a\nb\n".
            changeFeatures?.let { data ->
                tvChangeFeatures.show()
                val text = StringBuilder()
                data.forEach {
                    text.append(it).append("\n")
                }
                if (text.isNotEmpty()) {
                    tvChangeFeatures.text = text
                }
            } ?: run { tvChangeFeatures.hide() }
            // In mandatory mode the back key and outside touches don't cancel the dialog. The
            // cancel button still dismisses it, but with a different label.
            if (isMandatory) {
                setCancelable(false)
                btnCancel.text = "خروج"
            } else {
                setCancelable(true)
                btnCancel.text = "انصراف"
            }
            btnCancel.setOnClickListener { dismiss() }
            btnUpdateApp.text = getContext().getString(R.string.update_app)
            btnUpdateApp.setOnClickListener {
                // A null updateVersion opens nothing, and the dialog is still dismissed.
                updateVersion?.let { context.openLink(it) }
                dismiss()
            }
        }
    }
}
