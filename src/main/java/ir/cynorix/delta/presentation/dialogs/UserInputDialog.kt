/*
 * Shows a text field seeded from the "value" argument and an optional message. Confirm runs the
 * Parcelable callback from the arguments with the entered text. The dialog closes when the
 * activity-scoped AppViewModel reports an API load that has ended. Arguments are read lazily, so a
 * missing Bundle or callback fails on first use, not at creation.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import ir.cynorix.common.base.component.BaseBottomSheetDialogFragment
import ir.cynorix.delta.databinding.DialogUserInputBinding
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.edit.ParcelableCallbackFunctionTypeClass
import ir.cynorix.delta.sharedViewModel.AppViewModel
import kotlinx.coroutines.launch

/**
 * Asks for one line of text, seeded with the current value; confirming hands the text to the
 * callback, and the dialog closes once the request it starts has succeeded.
 */
class UserInputDialog : BaseBottomSheetDialogFragment<DialogUserInputBinding>() {

    /**
     * Scoped to the activity, so this dialog sees the same loading state as the screens that start
     * requests.
     */
    private val appViewModel: AppViewModel by activityViewModels()

    // Keys of EditUserInputDialogAction.arguments
    private val value by lazy { requireArguments().getString("value") }
    private val message by lazy { requireArguments().getString("message") }
    private val onConfirmAction by lazy {
        // The !! throws NullPointerException on first access if no "callback" Parcelable was
        // supplied.
        requireArguments().getParcelable<ParcelableCallbackFunctionTypeClass>("callback")!!
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogUserInputBinding =
        DialogUserInputBinding::inflate

    override fun initObservers() {
        super.initObservers()
        // Since the model is shared, any request that reports load == false through it closes this
        // dialog. A null load leaves it open.
        appViewModel.appLiveData.apiLoading.observe(this) {
            if (it.load == false) dismiss()
        }
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView()
        binding?.let { binding ->
            message?.let { binding.tvMessage.text = it }
            // A null "value" leaves the field empty.
            binding.etUserInput.setText(value)
            binding.btnConfirm.setOnClickListener {
                lifecycleScope.launch {
                    // The text is read at tap time, inside the fragment's lifecycleScope, so the
                    // call is cancelled if the fragment is destroyed first.
                    onConfirmAction.callback(binding.etUserInput.text.toString())
                }
            }
        }
    }
}
