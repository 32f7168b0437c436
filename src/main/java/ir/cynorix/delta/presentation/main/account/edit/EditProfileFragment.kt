/*
 * Shows the signed-in user's profile and lets each field be edited through navigation dialogs.
 * Profile data flows from authViewModel.profileLiveData through updateProfile into the bound text
 * views, and a null profile closes the screen. Tapping a field opens a dialog seeded with the
 * current value, and passes a callback wrapped in ParcelableCallbackFunctionTypeClass. When the
 * dialog invokes that callback, the callback changes the profile object held in the LiveData and
 * passes it to authViewModel.update. The phone field only shows an error alert, and logout asks
 * for confirmation before signing out and popping back.
 */
package ir.cynorix.delta.presentation.main.account.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.presentation.handlers.EditUserDateDialogAction
import app.presentation.handlers.EditUserGenderDialogAction
import app.presentation.handlers.EditUserInputDialogAction
import app.presentation.handlers.LogoutDialogAction
import app.ui.common.buildAlerter
import app.ui.common.observeAppLiveData
import ir.cynorix.common.R as CommonR
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentEditBinding
import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.login.AuthViewModel
import ir.cynorix.delta.sharedViewModel.AppViewModel

/**
 * Hilt generates Hilt_EditProfileFragment as a subclass of BaseFragment, so this class gets
 * injection plus BaseFragment's binding and lifecycle hooks.
 */
@AndroidEntryPoint(BaseFragment::class)
class EditProfileFragment : Hilt_EditProfileFragment<FragmentEditBinding>() {

    /**
     * Both view models are activity-scoped, so the profile state here is the same instance other
     * fragments of the host activity see.
     */
    private val appViewModel by activityViewModels<AppViewModel>()
    private val authViewModel by activityViewModels<AuthViewModel>()

    /**
     * BaseFragment uses this lambda to create the binding, which the rest of the class reads as
     * nullable and guards with ?.also.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditBinding
        get() = { inf, vg, att -> FragmentEditBinding.inflate(inf, vg, att) }

    private fun callEditDialog(
        @StringRes text: Int,
        base: String?,
        authorizedAction: Function1<String, Unit>
    ) {
        // Navigating only while the edit screen is the current destination means a second tap,
        // made while a dialog is already on top, does nothing.
        if (findNavController().currentDestination?.id == R.id.editFragment)
            findNavController().navigate(
                EditUserInputDialogAction(
                    getString(text),
                    base,
                    getString(text),
                    ParcelableCallbackFunctionTypeClass(authorizedAction)
                )
            )
    }

    private fun callLogoutDialog(
        @StringRes text: Int,
        authorizedAction: Function1<String, Unit>
    ) {
        // Same destination guard as the edit dialog; this dialog takes no current value, only the
        // prompt text.
        if (findNavController().currentDestination?.id == R.id.editFragment)
            findNavController().navigate(
                LogoutDialogAction(
                    getString(text),
                    ParcelableCallbackFunctionTypeClass(authorizedAction)
                )
            )
    }

    private fun callSelectDateDialog(
        @StringRes text: Int,
        base: String?,
        authorizedAction: Function1<String, Unit>
    ) {
        // The current birthday string is passed as the starting value, and the chosen date comes
        // back as a String through the callback.
        if (findNavController().currentDestination?.id == R.id.editFragment)
            findNavController().navigate(
                EditUserDateDialogAction(
                    getString(text),
                    base,
                    getString(text),
                    ParcelableCallbackFunctionTypeClass(authorizedAction)
                )
            )
    }

    private fun callSelectGenderDialog(
        @StringRes text: Int,
        base: String?,
        authorizedAction: Function1<String, Unit>
    ) {
        // The current gender string is passed along, and the selection is returned as a String
        // through the callback.
        if (findNavController().currentDestination?.id == R.id.editFragment)
            findNavController().navigate(
                EditUserGenderDialogAction(
                    getString(text),
                    base,
                    getString(text),
                    ParcelableCallbackFunctionTypeClass(authorizedAction)
                )
            )
    }

    private fun updateUiProfile(binding: FragmentEditBinding?, profile: VerifyResponse.Profile?) {
        // With no profile there is nothing to edit, so the screen is popped instead of showing
        // empty fields.
        if (profile == null) {
            findNavController().popBackStack()
            return
        }
        // If the view is already gone, the binding is null and the update is skipped.
        binding?.also {
            with(it) {
                txtFirstName.text = profile.firstName
                txtLastName.text = profile.lastName
                txtBirthdate.text = profile.birthday
                txtGender.text = profile.gender
                txtPhone.text = profile.phone
                txtFirstName.text = profile.firstName
            }
        }
    }

    override fun initObservers() {
        super.initObservers()

        observeAppLiveData(appViewModel.appLiveData)
        // Runs updateProfile for every emitted profile, including the value already held when
        // observation starts.
        authViewModel.profileLiveData.observe(this@EditProfileFragment) {
            updateProfile(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun updateProfile(profile: VerifyResponse.Profile?) {
        updateUiProfile(binding, profile)
    }

    private fun onBirthdateClicked(it: View) {
        callSelectDateDialog(R.string.select_your_birthdate, authViewModel.profile?.birthday) {
            updateBirthdate(it)
        }
    }

    private fun updateBirthdate(dateToUpdate: String) {
        // Changes the profile object stored in the LiveData in place before calling update; if no
        // profile is loaded, the chosen date is dropped.
        authViewModel.profileLiveData.value?.let {
            it.birthday = dateToUpdate
            authViewModel.update(it)
        }
    }

    private fun onPhoneClicked(it: View) {
        // The phone number is read-only here, so tapping it only shows an alert styled with the
        // error background and icon.
        val alerter = requireActivity().buildAlerter(
            "ویرایش شماره موبایل امکان پذیر نیست", null, null, null
        )
        alerter.setBackgroundResource(CommonR.drawable.bg_alert_error)
        alerter.setIcon(CommonR.drawable.ic_error)
        alerter.show()
    }

    private fun onLogoutClicked(view: View) {
        callLogoutDialog(R.string.logout_are_you_sure) {
            onLogoutConfirmed(it)
        }
    }

    private fun onLogoutConfirmed(it: String) {
        // The string passed back by the logout dialog is ignored; confirming signs out and then
        // leaves the edit screen.
        authViewModel.logout()
        findNavController().popBackStack()
    }

    private fun onFirstNameClicked(it: View) {
        // The initial value comes from authViewModel.profile, while the update path reads
        // profileLiveData.value.
        callEditDialog(R.string.enter_your_name, authViewModel.profile?.firstName) {
            updateFirstName(it)
        }
    }

    private fun updateFirstName(firstNameToUpdate: String) {
        // Same in-place change and update as the birthdate; nothing happens when the LiveData
        // holds no profile.
        authViewModel.profileLiveData.value?.let {
            it.firstName = firstNameToUpdate
            authViewModel.update(it)
        }
    }

    private fun onLastNameClicked(it: View) {
        // Opens the same text-input dialog as the first name, with the last-name prompt and
        // current value.
        callEditDialog(R.string.enter_your_lastname, authViewModel.profile?.lastName) {
            updateLastName(it)
        }
    }

    private fun updateLastName(lastNameToUpdate: String) {
        authViewModel.profileLiveData.value?.let {
            it.lastName = lastNameToUpdate
            authViewModel.update(it)
        }
    }

    private fun onGenderClicked(it: View) {
        // Gender uses its own selection dialog instead of free text input.
        callSelectGenderDialog(R.string.select_your_gender, authViewModel.profile?.gender) {
            updateGender(it)
        }
    }

    private fun updateGender(genderToUpdate: String) {
        authViewModel.profileLiveData.value?.let {
            it.gender = genderToUpdate
            authViewModel.update(it)
        }
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.showBottomNavigationView(R.id.profileFragment)
        binding?.also {
            with(it) {
                defaultLoading(sl)
                // Each button gets a method reference, so every tap routes through one of the
                // handlers above.
                btnFirstName.setOnClickListener(::onFirstNameClicked)
                btnLastName.setOnClickListener(::onLastNameClicked)
                btnGender.setOnClickListener(::onGenderClicked)
                btnBirthdate.setOnClickListener(::onBirthdateClicked)
                btnPhone.setOnClickListener(::onPhoneClicked)
                btnLogout.setOnClickListener(::onLogoutClicked)
            }
        }
    }
}
