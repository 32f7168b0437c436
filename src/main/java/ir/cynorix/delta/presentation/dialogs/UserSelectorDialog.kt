/*
 * Shows a dialog with a number picker offering two fixed labels and preselects the one that
 * matches the `value` navigation argument. On confirm, it passes the chosen label to the callback
 * from the arguments. The confirm button's visibility and the dismissal follow the shared
 * `ApiStates.apiLoading` state, which `initObservers` subscribes to.
 */
package ir.cynorix.delta.presentation.dialogs

import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.api.state.ApiLoadingModel
import app.api.state.ApiStates
import app.ui.common.hide
import app.ui.common.show
import ir.cynorix.delta.databinding.DialogUserSelectorBinding
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.edit.ParcelableCallbackFunctionTypeClass
import ir.cynorix.delta.sharedViewModel.AppViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDialogFragment::class)
class UserSelectorDialog : Hilt_UserSelectorDialog<DialogUserSelectorBinding>() {
    private  val args : UserSelectorDialogArgs by navArgs()
    /**
     * Read lazily from `navArgs`, so the arguments Bundle is parsed only when the first of these
     * properties is touched, after the fragment has its arguments.
     */
    private val value by lazy { args.value }
    private val title by lazy { args.title }
    private val message by lazy { args.message }
    private val onConfirmAction by lazy { args.callback }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogUserSelectorBinding
        get() = DialogUserSelectorBinding::inflate
    private val appViewModel: AppViewModel by activityViewModels()

    override fun initObservers() {
        super.initObservers()
        appViewModel.appLiveData
        // The dialog itself is the lifecycle owner, so updates stop when the dialog is destroyed,
        // not when its view is.
        ApiStates.apiLoading.observe(this,::handleState)
    }

    /**
     * `state.load` is nullable. `true` shows the confirm button, `false` hides it and closes the
     * dialog, and `null` only hides it.
     */
    private fun handleState(state: ApiLoadingModel) {
        when(state.load){
            true -> {
                binding?.btnConfirm?.show()
            }
            false -> {
                binding?.btnConfirm?.hide()
                // Any `false` loading update closes the dialog, including one that another
                // screen's request triggered through the shared state.
                dismiss()
            }
            else -> {
                binding?.btnConfirm?.hide()
            }
        }

    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        val mainActivity = activityContext as? MainActivity
        // Only takes effect when the host is a `MainActivity`; any other host leaves its
        // navigation as is.
        mainActivity?.hideBottomNavigationView()
        val data = arrayOf("مرد","زن")
        binding?.run {
            npkSelect.minValue = 0
            // With two labels the picker's range is 0..1, so `npkSelect.value` is always a valid
            // index into `data`.
            npkSelect.maxValue = data.size-1
            npkSelect.displayedValues = data
            // Example: a `value` equal to the second label gives index 1. A `null` value or an
            // unknown value gives -1, which falls back to 0.
            var index = data.indexOfFirst {
                it == value
            }
            if (index==-1)index=0
            npkSelect.value = index
            btnConfirm.setOnClickListener {
                onConfirmAction.callback.let {
                    lifecycleScope.launch {
                        // The callback runs in the dialog's `lifecycleScope`, so it is cancelled
                        // if the dialog is destroyed before it finishes.
                        it.invoke(data[npkSelect.value])
                    }
                }
            }

        }

    }



}
