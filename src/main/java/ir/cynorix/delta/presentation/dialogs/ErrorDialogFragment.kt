/*
 * Shows a dialog that lists the errors passed in through navigation arguments, using an injected
 * ErrorAdapter. While it is open it hides the main activity's bottom navigation. It closes by
 * popping the navigation back stack when the confirmation button is tapped.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.BaseDialogFragment
import ir.cynorix.delta.databinding.FragmentDialogErrorBinding
import ir.cynorix.delta.presentation.dialogs.adapter.ErrorAdapter
import ir.cynorix.delta.presentation.main.MainActivity
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class ErrorDialogFragment : Hilt_ErrorDialogFragment<FragmentDialogErrorBinding>() {

    @Inject
    lateinit var errorAdapter: ErrorAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDialogErrorBinding =
        FragmentDialogErrorBinding::inflate

    private val args: ErrorDialogFragmentArgs by navArgs()

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView()
        setupAdapter()
    }

    private fun setupAdapter() {
        // This uses plain let rather than ?.let, so a null errors array still calls submitList,
        // with a null list, instead of skipping the call.
        args.errors?.toList().let {
            errorAdapter.submitList(it)
        }
        binding?.rvError?.apply {
            // Tells RecyclerView that changes to the adapter's contents do not change the list's
            // own size.
            setHasFixedSize(true)
            adapter = errorAdapter
        }

        binding?.btnConfirmation?.setOnClickListener {
            // Popping the back stack removes this dialog and returns to the destination that
            // opened it.
            findNavController().popBackStack()
        }
    }
}
