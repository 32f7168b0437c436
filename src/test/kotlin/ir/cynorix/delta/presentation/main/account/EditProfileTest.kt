/*
 * Drives the edit-profile screen after a real login: openEdit logs in, taps the hub's profile row
 * and waits for EditProfileFragment, then each test opens dialogs from the screen's buttons. A
 * save counts as done only when both appCache's profile and the screen's text show the new value,
 * since the value goes to the backend and comes back. The second test checks that the phone row
 * does not navigate, and that confirming logout returns to the hub with the session cleared.
 */
package ir.cynorix.delta.presentation.main.account

import android.view.View
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.dialogs.ConfirmDialog
import ir.cynorix.delta.presentation.dialogs.UserDateDialog
import ir.cynorix.delta.presentation.dialogs.UserInputDialog
import ir.cynorix.delta.presentation.dialogs.UserSelectorDialog
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.AccountScreens.appCache
import ir.cynorix.delta.presentation.main.account.AccountScreens.dialog
import ir.cynorix.delta.presentation.main.account.AccountScreens.launchMain
import ir.cynorix.delta.presentation.main.account.AccountScreens.logIn
import ir.cynorix.delta.presentation.main.account.AccountScreens.showProfile
import ir.cynorix.delta.presentation.main.account.AccountScreens.waitFor
import ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Edit profile: each field's dialog saves through ProfileRepository (the stand-in answers with the
 * stored profile), and logout through ConfirmDialog clears the session.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    /**
     * Logging in comes first because the hub hides its profile row while logged out; the fragment
     * type for waitFor is taken from this function's return type.
     */
    private fun openEdit(main: MainActivity, mobile: String): EditProfileFragment {
        logIn(main, mobile)
        showProfile(main).binding!!.itvProfile.performClick()
        return waitFor(main, R.id.profile_graph)
    }

    @Test
    fun theInputDateAndGenderDialogsSaveTheProfile() {
        val main = launchMain()
        val edit = openEdit(main, "09123334455")
        val b = edit.binding!!
        // The phone shown is the number just used to log in.
        assertEquals("09123334455", b.txtPhone.text.toString())

        b.btnFirstName.performClick()
        var input: UserInputDialog? = null
        // also stores the dialog found by the same poll that checks it, so the lines below act on
        // that instance.
        waitUntil { dialog<UserInputDialog>(main, R.id.profile_graph).also { input = it } != null }
        // its arguments are parcelled, as when the app goes to the background, and it still saves
        android.os.Parcel.obtain().run { writeBundle(input!!.requireArguments()); recycle() }
        input!!.binding!!.etUserInput.setText("Sara")
        input!!.binding!!.btnConfirm.performClick()
        waitUntil { appCache(main).profile?.firstName == "Sara" && b.txtFirstName.text.toString() == "Sara" }
        waitUntil { dialog<UserInputDialog>(main, R.id.profile_graph) == null }

        b.btnBirthdate.performClick()
        var date: UserDateDialog? = null
        waitUntil { dialog<UserDateDialog>(main, R.id.profile_graph).also { date = it } != null }
        // Year 1370, month 5 and day 9 are expected to be saved as "1370/05/09", with month and
        // day padded to two digits.
        date!!.binding!!.numYear.value = 1370
        date!!.binding!!.numMonth.value = 5
        date!!.binding!!.numDay.value = 9
        date!!.binding!!.btnConfirm.performClick()
        waitUntil { appCache(main).profile?.birthday == "1370/05/09" }
        waitUntil { b.txtBirthdate.text.toString() == "1370/05/09" }

        b.btnGender.performClick()
        var gender: UserSelectorDialog? = null
        waitUntil { dialog<UserSelectorDialog>(main, R.id.profile_graph).also { gender = it } != null }
        // Picker value 1 is expected to save the gender string checked below, both in the cache
        // and on the screen.
        gender!!.binding!!.npkSelect.value = 1
        gender!!.binding!!.btnConfirm.performClick()
        waitUntil { appCache(main).profile?.gender == "زن" && b.txtGender.text.toString() == "زن" }
        // The earlier changes are kept by the server
        assertEquals("Sara", appCache(main).profile?.firstName)
    }

    @Test
    fun thePhoneCannotBeEditedAndLogoutClearsTheSession() {
        val main = launchMain()
        val edit = openEdit(main, "09125556677")
        edit.binding!!.btnPhone.performClick()
        waitUntil { true }
        // The current destination stays editFragment, so tapping the phone row opens nothing.
        assertEquals(R.id.editFragment, AccountScreens.nav(main, R.id.profile_graph).currentDestination?.id)

        edit.binding!!.btnLogout.performClick()
        var confirm: ConfirmDialog? = null
        waitUntil { dialog<ConfirmDialog>(main, R.id.profile_graph).also { confirm = it } != null }
        confirm!!.binding!!.btnYes.performClick()

        // Confirming logout pops back to the hub, which then offers login again and hides the
        // profile row.
        val hub = waitFor<ProfileFragment>(main, R.id.profile_graph)
        assertNull(appCache(main).onlineToken)
        assertNull(appCache(main).profile)
        waitUntil { hub.binding!!.itvLogin.visibility == View.VISIBLE }
        assertEquals(View.GONE, hub.binding!!.itvProfile.visibility)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            AccountScreens.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AccountScreens.stopBackend()
    }
}
