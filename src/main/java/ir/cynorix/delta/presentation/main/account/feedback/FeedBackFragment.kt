/*
 * Shows a feedback form with name, mobile and text fields, checks all three on each submit tap,
 * and either opens an error list or sends a FeedbackReq through FeedbackViewModel. Only a form
 * that passes isValidData reaches feedbackApi. The fragment then watches liveFeedback: any value
 * posted there shows its message, if it has one, and returns to the previous screen.
 */
package ir.cynorix.delta.presentation.main.account.feedback

import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.common.showToast
import app.ui.common.getTextValue
import app.ui.common.observeAppLiveData
import app.ui.common.validateMobile
import navigation.ErrorListDirections
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentFeedbackBinding
import ir.cynorix.delta.domain.model.other.ErrorModel
import ir.cynorix.delta.domain.model.request.FeedbackReq
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.sharedViewModel.AppViewModel

@AndroidEntryPoint(BaseFragment::class)
class FeedBackFragment : Hilt_FeedBackFragment<FragmentFeedbackBinding>() {

    private val feedbackViewModel: FeedbackViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with the activity's other screens, while
     * feedbackViewModel above lives only as long as this fragment.
     */
    private val appViewModel: AppViewModel by activityViewModels()

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentFeedbackBinding
        get() = FragmentFeedbackBinding::inflate

    override fun fragmentEnum() = AppFragmentEnum.FEEDBACK

    override fun initObservers() {
        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        // Runs for every value posted, null included, and navigateUp is called even when there is
        // no message to show, so any response closes the form.
        feedbackViewModel.liveFeedback.observe(this) { feedback ->
            feedback?.message?.let {
                requireContext().showToast(it)
            }
            findNavController().navigateUp()
        }
    }

    override fun viewHandler(view: View, bundle: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.feedBackFragment)
        binding?.let { bind ->
            bind.tvSubmit.setOnClickListener {
                // A failing check has already opened the error list, so nothing is sent.
                if (isValidData()) {
                    val userName = bind.edtFamily.getTextValue()
                    val mobile = bind.edtMobile.getTextValue()
                    val desc = bind.edtFeedback.getTextValue()
                    feedbackViewModel.feedbackApi(FeedbackReq(userName, mobile, desc))
                }
            }
        }
    }

    //-------------------------------Valid Data------------------------------------------------------------------
    private fun isValidData(): Boolean {
        // All three fields are checked before any error is shown, so the user sees every problem
        // at once. The ids 0, 1 and 2 tag the name, mobile and text errors.
        val errorList = mutableListOf<ErrorModel>()
        binding?.let { bind ->

            // 1 -------- Full Name --------------
            val fullName = bind.edtFamily.getTextValue()
            val nameTitle = getString(R.string.family)
            val aliasError = when {
                // Trimming every character up to and including a space catches blank and
                // whitespace-only input before the pattern check.
                fullName.trim { it <= ' ' }.isEmpty() ->
                    bind.edtFamily.context.getString(ir.cynorix.common.R.string.enter_title, nameTitle)
                !Regex("^([\u0622-\u06cc]|[A-Z]|[a-z]| ){2,35}$").matches(fullName) ->
                    "$nameTitle ${bind.edtFamily.context.getString(ir.cynorix.common.R.string.invalid_value)}"
                else -> null
            }
            if (!aliasError.isNullOrEmpty())
                errorList.add(ErrorModel(0L, aliasError))

            // 2 -------- mobile --------------
            val mobile = bind.edtMobile.getTextValue()
            val mobileTitle = getString(R.string.mobile_number)
            val mobileError =
                bind.edtMobile.validateMobile(mobile, mobileTitle, true)

            if (!mobileError.isNullOrEmpty())
                errorList.add(ErrorModel(1L, mobileError))

            // 3 -------- Description ------
            val description = bind.edtFeedback.getTextValue()
            val descriptionTitle = getString(R.string.feedback_text)
            val descriptionError = when {
                description.trim { it <= ' ' }.isEmpty() ->
                    bind.edtFeedback.context.getString(ir.cynorix.common.R.string.enter_title, descriptionTitle)
                // Allows 3 to 500 characters with none of < > % ! @ # $ &. For example, "ok" fails
                // on length and "hi!" fails on the '!'. The empty alternative is never reached,
                // because blank text was caught just above.
                !Regex("^((([^<>%!@#$&]){3,500})|)$").matches(description) ->
                    "$descriptionTitle ${bind.edtFeedback.context.getString(ir.cynorix.common.R.string.invalid_value)}"
                else -> null
            }
            if (!descriptionError.isNullOrEmpty())
                errorList.add(ErrorModel(2L, descriptionError))
        }
        if (errorList.size > 0) {
            // Navigates only while this fragment is the current destination, so a repeat call made
            // while another destination is on top does not navigate again.
            if (findNavController().currentDestination?.id == R.id.feedBackFragment) {
                val errorArray = errorList.toTypedArray()
                findNavController().navigate(ErrorListDirections(errorArray))
            }
            // Returns false even when navigation was skipped, so invalid data is never sent.
            return false
        }
        return true
    }


}
