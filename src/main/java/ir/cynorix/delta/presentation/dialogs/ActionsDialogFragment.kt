/*
 * Shows a dialog whose title and icon come from its navigation arguments. The text fills the
 * title, and the boolean state picks the double-tick image when true and the close image when
 * false.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import ir.cynorix.common.base.component.BaseDialogFragment
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.DialogActionBinding

class ActionsDialogFragment : BaseDialogFragment<DialogActionBinding>() {

    /**
     * navArgs reads the fragment's arguments lazily, on first access, which here is inside
     * viewHandler.
     */
    private val args by navArgs<ActionsDialogFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogActionBinding
        get() = DialogActionBinding::inflate

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        // If binding is null, nothing is filled in.
        binding?.apply {
            tvTitle.text = args.text
            if (args.state) {
                image.setImageResource(R.drawable.ic_tick_double)
            } else {
                image.setImageResource(R.drawable.ic_close)
            }

            // Both buttons are clickable but perform no action
            btnOk.setOnClickListener { }

            ivCancel.setOnClickListener { }
        }
    }

}
