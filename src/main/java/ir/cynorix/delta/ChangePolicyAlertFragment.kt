/*
 * Shows a policy-change alert whose text arrives as the navigation argument alertText. Pressing
 * btnLogin sets showAppPolicyDialog in the shared app cache, then pops this screen off the back
 * stack. AppViewModel is scoped to the activity, so the flag outlives this fragment.
 */
package ir.cynorix.delta

import ir.cynorix.common.base.component.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.delta.databinding.FragmentChangePolicyAlertBinding
import ir.cynorix.delta.sharedViewModel.AppViewModel

@AndroidEntryPoint(BaseFragment::class)
class ChangePolicyAlertFragment : Hilt_ChangePolicyAlertFragment<FragmentChangePolicyAlertBinding>(){
    /**
     * Obtained with activityViewModels, so every fragment of the same host activity shares this
     * instance.
     */
    private val appViewModel: AppViewModel by activityViewModels()
    /**
     * Built lazily from the fragment arguments through ChangePolicyAlertFragmentArgs.fromBundle.
     * Reading it throws IllegalArgumentException when alertText is missing or null.
     */
    private val args:ChangePolicyAlertFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangePolicyAlertBinding
        get() = FragmentChangePolicyAlertBinding::inflate

    override fun initObservers() {
        super.initObservers()

        appViewModel.appLiveData.apiLoading.observe(
            this
        ) {

        }
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        val tipsText = args.alertText
        binding?.apply {
            defaultLoading(sl)
            btnLogin.setOnClickListener {
                // The flag is set before popping, so the screen that resumes can already read it
                // from the shared cache.
                appViewModel.appCache.showAppPolicyDialog=true
                findNavController().popBackStack()

            }
            tvLogin.text=tipsText
        }
    }

    override fun fragmentEnum(): AppFragmentEnum = AppFragmentEnum.CHANGEPOLICY

}
