/*
 * Profile screen that shows the user's name and switches the menu between logged-in and logged-out
 * entries, based on whether the shared app cache holds a non-empty online token. The menu is
 * redrawn when the profile LiveData emits, when the view is set up and on every resume, and each
 * redraw reads the cache again. Menu taps either navigate to another destination or share the app
 * download link.
 */
package ir.cynorix.delta.presentation.main.account

import ir.cynorix.common.base.component.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.observeAppLiveData
import app.ui.common.shareText
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentProfileBinding
import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.login.AuthViewModel
import ir.cynorix.delta.sharedViewModel.AppViewModel

@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>() {

    /**
     * Both view models are scoped to the activity, so profile and cache state are shared with
     * other fragments hosted by that activity.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val appViewModel: AppViewModel by activityViewModels()

    override fun initObservers() {
        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        // The emitted value is ignored; drawMenus reads the profile and token from appCache
        // through its default arguments.
        authViewModel.profileLiveData.observe(this, {
            drawMenus()
        })
    }


    /**
     * Defaults are evaluated at each call, so every redraw sees the current cache. For example, a
     * null token makes isNullOrEmpty true, so isLoggedIn is false.
     */
    private fun drawMenus(
        profile: VerifyResponse.Profile? = appViewModel.appCache.profile,
        isLoggedIn: Boolean = appViewModel.appCache.onlineToken.isNullOrEmpty().not()
    ) {

        // A null profile leaves the previous name text in place rather than clearing it.
        profile?.let { binding?.tvProfile?.text = it.showingName }

        // Login is shown only when favorite and profile are hidden, and the other way round.
        if (!isLoggedIn) {
            binding?.itvFavorite?.visibility = View.GONE
            binding?.itvLogin?.visibility = View.VISIBLE
            binding?.itvProfile?.visibility = View.GONE
        } else {
            binding?.itvFavorite?.visibility = View.VISIBLE
            binding?.itvLogin?.visibility = View.GONE
            binding?.itvProfile?.visibility = View.VISIBLE
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs again on return from the login or edit screens, so a token saved there is reflected
        // here.
        drawMenus(isLoggedIn = appViewModel.appCache.onlineToken.isNullOrEmpty().not())
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.showBottomNavigationView(navGraphItemId = R.id.profileFragment)
        // If the binding is gone, no listeners are attached and the menu is not drawn.
        binding?.let { bind ->
            drawMenus(isLoggedIn = appViewModel.appCache.onlineToken.isNullOrEmpty().not())

            binding?.itvProfile?.setOnClickListener {
                // Navigating by action id only works from the destination that defines the action.
                // This check stops a second quick tap from calling navigate after the screen has
                // already changed.
                if (findNavController().currentDestination?.id == R.id.profileFragment) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_editFragment))
                }
            }

            binding?.itvLogin?.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.profileFragment) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_loginFragment))
                }
            }

            bind.itvFavorite.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.profileFragment) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_favoriteFragment))
                }
            }

            bind.itvFeedback.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.profileFragment) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_feedBackFragment))
                }
            }

            bind.itvFreinds.setOnClickListener {
                // Shares a text and does not navigate, so it needs no destination check.
                requireContext().shareText(appViewModel.appCache.appLinkDownload)
            }

            bind.itvContactUs.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.profileFragment) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_contactUsFragment))
                }
            }

            bind.itvAboutUs.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.profileFragment) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutUsFragment))
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding
        get() = FragmentProfileBinding::inflate


}
