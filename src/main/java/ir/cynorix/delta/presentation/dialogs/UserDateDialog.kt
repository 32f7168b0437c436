/*
 * Shows a bottom sheet with day, month and year number pickers, fills them from a slash-separated
 * navigation argument, and on confirm passes a year/month/day string to the callback from the
 * arguments. viewHandler sets up the pickers and the button, while initObservers ties the button's
 * visibility and the dialog's closing to the loading state of the activity-scoped view model.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.common.hide
import app.ui.common.show
import ir.cynorix.common.base.component.BaseBottomSheetDialogFragment
import ir.cynorix.delta.databinding.DialogUserDateBinding
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.edit.ParcelableCallbackFunctionTypeClass
import ir.cynorix.delta.sharedViewModel.AppViewModel
import kotlinx.coroutines.launch

class UserDateDialog : BaseBottomSheetDialogFragment<DialogUserDateBinding>() {

    private val args by navArgs<UserSelectorDialogArgs>()

    /**
     * Scoped to the hosting activity, so the loading state observed here is the same instance
     * other screens of that activity see.
     */
    private val appViewModel: AppViewModel by activityViewModels()

    private val value by lazy {
        args.value
    }
    private val title by lazy {
        args.title
    }
    private val message by lazy {
        args.message
    }
    private val onConfirmAction by lazy {
        args.callback
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogUserDateBinding =
        DialogUserDateBinding::inflate

    override fun initObservers() {
        super.initObservers()
        // A load of true shows the confirm button, false hides it and closes the dialog, and null
        // only hides it.
        appViewModel.appLiveData.apiLoading.observe(this) {
            if (it.load == true) {
                binding?.let { binding ->
                    binding.btnConfirm.show()
                }
            } else if (it.load==false){
                binding?.let { binding ->
                    binding.btnConfirm.hide()
                }
                dismiss()
            }else{
                binding?.let { binding ->
                    binding.btnConfirm.hide()
                }
            }
        }
    }

    override fun viewHandler(view: View, bundle: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView()
        binding?.let { binding ->

            run {  // day picker range
                // The day range is 1 to 31 for every month, and years are limited to 1300 to 1400.
                binding.numDay.minValue = 1
                binding.numDay.maxValue = 31
                // month picker range
                binding.numMonth.minValue = 1
                binding.numMonth.maxValue = 12
                // year picker range
                binding.numYear.minValue = 1300
                binding.numYear.maxValue = 1400
            }

            // the initial value is formatted as year/month/day
            value.let { data ->
                if (data.isNullOrBlank().not()) {
                    data?.let {
                        // A null or blank value skips this and leaves the pickers as set above;
                        // otherwise the value must hold three numeric parts in year/month/day
                        // order, e.g. "1375/3/7" sets year 1375, month 3 and day 7, the same as
                        // "1375/03/07".
                        val split = value!!.split('/')
                        val y = split[0].toInt()
                        val m = split[1].toInt()
                        val d = split[2].toInt()
                        binding.numDay.value = d
                        binding.numMonth.value = m
                        binding.numYear.value = y
                    }
                }
            }
            // The callback is read once here and invoked from the click listener; the click itself
            // does not dismiss the dialog, which closes only when the observed load turns false.
            val confirmAction = onConfirmAction.callback
            binding.btnConfirm.setOnClickListener {
                // Runs the callback in the fragment's lifecycle scope, so the coroutine is
                // cancelled if the fragment is destroyed first.
                lifecycleScope.launch {
                    // Month and day are padded with zeros, so the value parses back when the
                    // dialog reopens: year 1375, month 3, day 7 gives "1375/03/07".
                    val res = "${binding.numYear.value}/${
                        binding.numMonth.value.toString().padStart(2, '0')
                    }/${binding.numDay.value.toString().padStart(2, '0')}"
                    confirmAction(res)
                }
            }
        }
    }
}
