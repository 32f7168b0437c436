/*
 * Robolectric tests drive G2's account screens against the BackendStandIn server that G2Backend
 * starts and points G2's base addresses at. Tests type into CustomEditText fields with setTextBody
 * and press buttons with tap, which idles the looper so the click debouncer accepts the next
 * click. They wait on toasts, on the login flow's current step in R.id.frameLayout, or on the
 * stored user in TransactionUser. Codes the server generates are read back through server.g2(), so
 * a test can enter the code it was sent. Every test starts and ends signed out.
 */
package ir.cynorix.delta.g2

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import ir.cynorix.delta.R
import ir.cynorix.delta.changePassword.ChangePasswordActivity
import ir.cynorix.delta.customView.CustomEditText
import ir.cynorix.delta.database.TransactionUser
import ir.cynorix.delta.g2.G2Backend.launch
import ir.cynorix.delta.g2.G2Backend.waitUntil
import ir.cynorix.delta.payment.PaymentDialog
import ir.cynorix.delta.profile.ChangeNameDialog
import ir.cynorix.delta.profile.ConsultantProfileActivity
import ir.cynorix.delta.profile.InputMobileFragment
import ir.cynorix.delta.profile.LoginActivity
import ir.cynorix.delta.profile.LoginConsultantFragment
import ir.cynorix.delta.profile.LoginUserFragment
import ir.cynorix.delta.profile.ResetPasswordConsultantFragment
import ir.cynorix.delta.profile.UserProfileActivity
import ir.cynorix.delta.profile.VerificationCodeConsultantFragment
import ir.cynorix.delta.util.Constants
import ir.cynorix.delta.util.ImageUploader
import ir.cynorix.delta.wallet.WalletDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** G2's accounts: consultant login and password reset, password change, profiles, wallet and payment. */
@RunWith(RobolectricTestRunner::class)
class G2AccountTest {
    /**
     * Kept so tests can read codes the server generated, such as reset and login codes.
     */
    private lateinit var server: BackendStandIn

    @Before
    fun backend() {
        // start sets the base addresses again, undoing any offline redirect.
        server = G2Backend.start()
        // Signing out before as well as after means each test begins with no stored user, whatever
        // ran earlier.
        signOut()
    }

    /** The app's database stays open from one test to the next: each starts and ends signed out. */
    @After
    fun signOut() {
        // Both the stored user row and the in-memory current user are cleared, since they are held
        // separately.
        TransactionUser.getInstance().deleteUsr(RuntimeEnvironment.getApplication())
        Constants.setCurrentUser(null)
    }

    /** The view [id] of the login flow's current step. */
    private fun <T : View> LoginActivity.inStep(id: Int): T =
        supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireView().findViewById(id)

    /**
     * Null when no fragment is in the frame yet.
     */
    private fun LoginActivity.step() = supportFragmentManager.findFragmentById(R.id.frameLayout)

    /**
     * The text of the most recent toast, or null if none has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** A click, then the main looper runs (ButterKnife takes a click only after its re-enabling post). */
    private fun View.tap() {
        performClick()
        // Without this idle the post that re-enables clicks would not run, and the next tap on the
        // same view would be dropped.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the login flow with [mobile]; returns once the next step is [next]. */
    private fun login(mobile: String, next: Class<*>): LoginActivity {
        // Which step follows the mobile number depends on the server's answer for that number, so
        // callers name the step they expect.
        val login = launch(LoginActivity::class.java)
        login.inStep<CustomEditText>(R.id.edtMobile).setTextBody(mobile)
        login.inStep<View>(R.id.btnSend).tap()
        waitUntil { next.isInstance(login.step()) }
        return login
    }

    private fun signInConsultant(mobile: String, password: String): LoginActivity {
        val login = login(mobile, LoginConsultantFragment::class.java)
        login.inStep<CustomEditText>(R.id.edtPassword).setTextBody(password)
        login.inStep<View>(R.id.btnLogin).tap()
        // The login activity finishing is taken as the sign of a successful sign-in.
        waitUntil { login.isFinishing }
        return login
    }

    @Test
    fun consultantSignsInWithPasswordAfterRefusals() {
        val login = login("09125550000", LoginConsultantFragment::class.java)
        // With an empty password the tap is refused locally: the field gets an error and the same
        // text is shown as a toast, with no network wait.
        login.inStep<View>(R.id.btnLogin).tap()
        assertEquals(login.inStep<CustomEditText>(R.id.edtPassword).error!!, toast())
        login.inStep<CustomEditText>(R.id.edtPassword).setTextBody("wrong12")
        login.inStep<View>(R.id.btnLogin).tap()
        // A wrong password reaches the server, which refuses it; the next line confirms no user
        // was stored.
        waitUntil { toast() == "نام کاربری یا رمز عبور اشتباه است" }
        assertNull(TransactionUser.getInstance().getLastUser(login))
        login.inStep<CustomEditText>(R.id.edtPassword).setTextBody("secret12")
        login.inStep<View>(R.id.btnLogin).tap()
        waitUntil { login.isFinishing }
        val user = TransactionUser.getInstance().getLastUser(login)!!
        // The user id, the consultant (not general) flag and the display name all come from the
        // server's record for this number.
        assertEquals(70, user.userId)
        assertFalse(user.isGeneral)
        assertEquals("مشاور احمدی", user.displayName)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSentCode() {
        val login = login("09125550001", LoginConsultantFragment::class.java)
        login.inStep<View>(R.id.btnForgetPassword).tap()
        waitUntil { login.step() is InputMobileFragment }
        // The number entered for login carries over to the forgotten-password step.
        assertEquals("09125550001", login.inStep<CustomEditText>(R.id.edtMobile).valueString)
        login.inStep<View>(R.id.btnSend).tap()
        waitUntil { login.step() is VerificationCodeConsultantFragment }
        // The reset code is looked up on the server under the userId argument that the
        // verification step received.
        val code = server.g2().resetCodeFor(login.step()!!.requireArguments().getString("userId"))!!
        // A code surely unlike the real one: if the real code is 11111 the test enters 22222,
        // otherwise 11111.
        login.inStep<CustomEditText>(R.id.edtSubmitCode).setTextBody(if (code == "11111") "22222" else "11111")
        login.inStep<View>(R.id.btnRegisterCode).tap()
        waitUntil { toast() == "کد تایید اشتباه است" }
        login.inStep<CustomEditText>(R.id.edtSubmitCode).setTextBody(code)
        login.inStep<View>(R.id.btnRegisterCode).tap()
        waitUntil { login.step() is ResetPasswordConsultantFragment }
        login.inStep<CustomEditText>(R.id.edtPassword).setTextBody("abc")
        login.inStep<CustomEditText>(R.id.edtConfirmPass).setTextBody("abc")
        login.inStep<View>(R.id.btnRegisterCode).tap()
        // A three-letter password is refused locally with a dialog, checked right after the tap
        // without waiting.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        login.inStep<CustomEditText>(R.id.edtPassword).setTextBody("newpass1")
        login.inStep<CustomEditText>(R.id.edtConfirmPass).setTextBody("newpass1")
        login.inStep<View>(R.id.btnRegisterCode).tap()
        // After a successful reset the flow returns to the consultant login step, where the new
        // password has to work.
        waitUntil { login.step() is LoginConsultantFragment }
        login.inStep<CustomEditText>(R.id.edtPassword).setTextBody("newpass1")
        login.inStep<View>(R.id.btnLogin).tap()
        waitUntil { login.isFinishing }
        // This number's consultant has user id 71, so the stored user shows the reset account
        // signed in.
        assertEquals(71, TransactionUser.getInstance().getLastUser(login)!!.userId)
    }

    @Test
    fun forgottenPasswordCodeIsAskedForTheCorrectedNumber() {
        val login = login("09125550001", LoginConsultantFragment::class.java)
        login.inStep<View>(R.id.btnForgetPassword).tap()
        waitUntil { login.step() is InputMobileFragment }
        login.inStep<CustomEditText>(R.id.edtMobile).setTextBody("09125550000")
        login.inStep<View>(R.id.btnSend).tap()
        waitUntil { login.step() is VerificationCodeConsultantFragment }
        // The verification step must get the number as corrected on the forgotten-password step,
        // not the one first typed to log in.
        assertEquals("09125550000", login.step()!!.requireArguments().getString("mobile"))
    }

    @Test
    fun consultantChangesPassword() {
        // This test uses its own number, so the password it changes is not one the other tests
        // sign in with.
        signInConsultant("09125550002", "secret12")
        val screen = launch(ChangePasswordActivity::class.java)
        val now = screen.findViewById<CustomEditText>(R.id.edtNowPassword)
        val new = screen.findViewById<CustomEditText>(R.id.edtNewPassword)
        val confirm = screen.findViewById<CustomEditText>(R.id.edtConfirmPassword)
        now.setTextBody("secret12")
        new.setTextBody("secret34")
        confirm.setTextBody("secret35")
        screen.findViewById<View>(R.id.btnRegisterCode).tap()
        // A confirmation that does not match the new password opens a dialog and leaves the
        // current password in its field.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("secret12", now.valueString)
        confirm.setTextBody("secret34")
        screen.findViewById<View>(R.id.btnRegisterCode).tap()
        waitUntil { toast() == "رمز عبور تغییر کرد" }
        // After a successful change the fields are cleared, and valueString gives null for an
        // empty field.
        assertNull(now.valueString)
        assertNull(new.valueString)
    }

    @Test
    fun consultantProfileShowsTheSignedInConsultant() {
        signInConsultant("09125550000", "secret12")
        val profile = launch(ConsultantProfileActivity::class.java)
        assertEquals("مشاور احمدی", profile.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("09125550000", profile.findViewById<TextView>(R.id.tvMobile).text.toString())
        profile.findViewById<View>(R.id.btnChangePassword).tap()
        // The started intent is read from the shadow without launching the activity.
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        profile.findViewById<View>(R.id.btnExit).tap()
        // Exit both finishes the profile and removes the stored user.
        assertTrue(profile.isFinishing)
        assertNull(TransactionUser.getInstance().getLastUser(profile))
    }

    @Test
    fun userChangesNameInProfile() {
        val login = login("09361230000", LoginUserFragment::class.java)
        // A non-consultant number leads to the code step; the code is read from the server for
        // that number.
        login.inStep<CustomEditText>(R.id.edtSubmitCode).setTextBody(server.g2().loginCodeFor("09361230000"))
        login.inStep<View>(R.id.btnRegisterCode).tap()
        // Here success is judged by the stored user rather than by the activity finishing.
        waitUntil { TransactionUser.getInstance().getLastUser(login) != null }
        val profile = launch(UserProfileActivity::class.java)
        profile.findViewById<View>(R.id.rlChangeName).tap()
        val dialog = ShadowDialog.getLatestDialog() as ChangeNameDialog
        dialog.findViewById<CustomEditText>(R.id.edtName).setTextBody("علی رضایی")
        dialog.findViewById<View>(R.id.btnOk).tap()
        // The new name is shown on the profile at once, before anything is sent.
        assertEquals("علی رضایی", profile.findViewById<TextView>(R.id.tvAccount).text.toString())
        profile.findViewById<View>(R.id.btnRegister).tap()
        // The stored user's display name changes only after the register request succeeds.
        waitUntil { TransactionUser.getInstance().getLastUser(profile)!!.displayName == "علی رضایی" }
        var failure: String? = null
        ImageUploader(profile, object : ImageUploader.OnImageUploader {
            override fun onSuccess(listNames: String) {}
            override fun onFailure(message: String) { failure = message }
        }).start(arrayListOf(), "profile")
        // An empty file list fails with this message during start itself, since the check follows
        // with no wait.
        assertEquals("list is Empty", failure)
    }

    @Test
    fun walletTopUpLeadsToAnUnpaidPayment() {
        signInConsultant("09125550000", "secret12")
        val host = launch(ConsultantProfileActivity::class.java)
        val wallet = WalletDialog(host)
        wallet.show()
        val amount = wallet.findViewById<CustomEditText>(R.id.edtInsertAmount)
        amount.setTextBody("1000")
        wallet.findViewById<View>(R.id.btnPayment).tap()
        // 1000 is refused locally as below the minimum amount, with no request.
        assertEquals("لطفا حداقل مبلغ را وارد کنید", toast())
        amount.setTextBody("60000")
        wallet.findViewById<View>(R.id.btnPayment).tap()
        waitUntil { ShadowDialog.getLatestDialog() is PaymentDialog }
        val payment = ShadowDialog.getLatestDialog() as PaymentDialog
        // Once the amount is accepted the wallet dialog closes and a PaymentDialog shows the same
        // amount.
        assertFalse(wallet.isShowing)
        assertEquals("60000", payment.findViewById<TextView>(R.id.tvPrice).text.toString())
        payment.findViewById<View>(R.id.btnBank).tap()
        assertEquals(host.getString(R.string.payment_unpaid), toast())
        val byWallet = payment.findViewById<View>(R.id.btnWallet)
        byWallet.tap()
        // The wallet button is disabled while its request runs, so its re-enabling marks the
        // request as finished; the failure leaves the payment dialog open.
        waitUntil { byWallet.isEnabled }
        assertEquals("پرداخت انجام نشد", toast())
        assertTrue(payment.isShowing)
    }
}
