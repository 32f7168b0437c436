/*
 * Runs a two-stage login screen: the user enters a phone number, then a five-digit code. Clicks
 * pass the phone and code to AuthViewModel. Its loginResult, resendResult and verifyResult decide
 * which panel is shown, start a 120 countdown before resend is offered, and pop the back stack
 * after a successful verify. Loading events from AppViewModel toggle spinners on the buttons.
 * Observers are set up in initObservers and click listeners in viewHandler, and both reach views
 * only through the nullable binding.
 */
package ir.cynorix.delta.presentation.main.account.login

import ir.cynorix.common.base.component.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.delta.databinding.FragmentLoginBinding
import ir.cynorix.delta.sharedViewModel.AppViewModel
import app.ui.common.buildAlerter
import app.ui.common.clearLoading
import app.ui.common.hide
import app.ui.common.observeAppLiveData
import app.ui.common.setLoading
import app.ui.common.show

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {

    /**
     * Both view models are scoped to the host activity, so the mobile number and countdown state
     * are shared with other fragments of that activity and outlive this fragment's view.
     */
    private val authViewModel by activityViewModels<AuthViewModel>()
    private val appViewModel by activityViewModels<AppViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding =
        FragmentLoginBinding::inflate

    override fun initObservers() {
        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        authViewModel.loginResult.observe(this) {
            // Only success moves to the code panel, filling the description with the current
            // mobile value; a failed login changes nothing here.
            it?.onSuccess { loginModel ->
                binding?.let { binding ->
                    binding.edtCode.requestFocus()
                    binding.vLogin.hide()
                    binding.vVerify.show()
                    binding.tvDescription.text =
                        getString(ir.cynorix.delta.R.string.verify_phone).format(authViewModel.mobile.value)
                }
                // Resend is offered once the countdown ends
                authViewModel.countdownTimerUseCase.startCountdownTimer(120)
            }
        }
        authViewModel.resendResult.observe(this) {
            // A successful resend restarts the same 120 countdown used after login.
            it?.onSuccess { authViewModel.countdownTimerUseCase.startCountdownTimer(120) }
        }
        authViewModel.verifyResult.observe(this) {
            // Success shows a success alert and leaves the screen; failure is handled separately
            // below by showing the throwable's message in txtErr.
            it?.onSuccess { loginModel ->
                val alert = requireActivity().buildAlerter("ورود شما با موفقیت انجام شد")
                alert.setBackgroundResource(ir.cynorix.common.R.drawable.bg_alert_success)
                alert.setIcon(ir.cynorix.common.R.drawable.ic_success)
                alert.show()
                findNavController().popBackStack()
            }
            it?.exceptionOrNull()?.let { throwable ->
                binding?.txtErr?.text = throwable.message
                binding?.txtErr?.visibility = View.VISIBLE
            }
        }

        // The value is read as milliseconds. For example, 83000 gives second 83 % 60 = 23 and
        // minute 1, shown as "01:23". Any value below 1000 rounds to 00:00 and shows the resend
        // button, the same as zero.
        authViewModel.timerValue.observe(this) {
            if (it != 0L) {
                binding?.timerView?.visibility = View.VISIBLE
                binding?.btnResend?.visibility = View.GONE
                val second = (it / 1000) % 60
                val minute = ((it / 1000) / 60) % 60
                if (second == 0L && minute == 0L) {
                    binding?.timerView?.visibility = View.GONE
                    binding?.btnResend?.visibility = View.VISIBLE
                } else {
                    binding?.tvTimeToResendTimer?.text =
                        String.format("%02d:%02d", minute, second)
                }
            } else {
                binding?.timerView?.visibility = View.GONE
                binding?.btnResend?.visibility = View.VISIBLE
            }
        }

        appViewModel.appLiveData.apiLoading.observe(this) {
            // LOGIN loading drives only btnLogin. VERIFY loading also drives btnResend, so resend
            // is blocked while a verify is in progress. Other API types are ignored.
            if (it.apiEnum == AppApiEnum.LOGIN) {
                binding?.let { binding ->
                    if (it.load == true) {
                        binding.btnLogin.setLoading()
                    } else {
                        binding.btnLogin.clearLoading()
                    }
                }
            } else if (it.apiEnum == AppApiEnum.VERIFY) {
                binding?.let { binding ->
                    if (it.load == true) {
                        binding.btnVerify.setLoading()
                        binding.btnResend.setLoading()
                    } else {
                        binding.btnVerify.clearLoading()
                        binding.btnResend.clearLoading()
                    }
                }
            }
        }
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            defaultLoading(binding.sl)
            binding.btnLogin.setOnClickListener {
                val phone = binding.edtPhone.text.toString()
                authViewModel.onLogin(phone)
            }
            // A missing cached text becomes an empty label instead of null.
            binding.tvLogin.text = appViewModel.appCache.loginDialogText.orEmpty()

            binding.btnResend.setOnClickListener {
                authViewModel.onResend()
                try {
                    // The entered code is cleared after asking for a resend, and any exception
                    // from setting it is ignored.
                    binding.edtCode.value = ""
                } catch (e: Exception) {
                }

            }

            binding.btnVerify.setOnClickListener {
                val code = binding.edtCode.value
                authViewModel.onVerify(code)
            }

            // Submit automatically once all five digits have been entered
            binding.edtCode.setPinViewEventListener { pinview, fromUser ->
                if (binding.edtCode.value.length == 5)
                    // callOnClick reuses btnVerify's listener, so the auto-submitted code reaches
                    // onVerify exactly as a tap would.
                    binding.btnVerify.callOnClick()
            }
        }
    }

    override fun fragmentEnum(): AppFragmentEnum {
        // Identifies this screen to the base fragment as LOGIN.
        return AppFragmentEnum.LOGIN
    }

}
