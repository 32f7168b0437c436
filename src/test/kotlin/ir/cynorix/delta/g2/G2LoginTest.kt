/*
 * Runs the login screen against G2Backend, starting with no stored user. A four-digit number is
 * sent and must produce no recorded code. A full number then moves the screen to
 * LoginUserFragment, and the code that G2Backend recorded for it is read back. A wrong code must
 * leave no user stored, and the recorded code must store a user with that mobile.
 */
package ir.cynorix.delta.g2

import ir.cynorix.delta.R
import ir.cynorix.delta.customView.CustomEditText
import ir.cynorix.delta.database.TransactionUser
import ir.cynorix.delta.g2.G2Backend.launch
import ir.cynorix.delta.g2.G2Backend.waitUntil
import ir.cynorix.delta.profile.LoginActivity
import ir.cynorix.delta.profile.LoginUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** G2's user login: a mobile number gets a code, and only that code signs the user in. */
@RunWith(RobolectricTestRunner::class)
class G2LoginTest {
    @Before
    fun backend() {
        G2Backend.start()
    }

    @Test
    fun aShortNumberIsRefusedAndTheSentCodeSignsTheUserIn() {
        // start is called again to get the server handle, whose g2() records the codes sent per
        // number.
        val server = G2Backend.start()
        // The app's database outlives a test class: start signed out.
        TransactionUser.getInstance().deleteUsr(RuntimeEnvironment.getApplication())
        val login = launch(LoginActivity::class.java)
        login.findViewById<CustomEditText>(R.id.edtMobile).setTextBody("0912")
        login.findViewById<android.view.View>(R.id.btnSend).performClick()
        waitUntil(2_000) { true }
        // No code is recorded for "0912", so the short number never reached G2Backend.
        assertNull(server.g2().loginCodeFor("0912"))
        login.findViewById<CustomEditText>(R.id.edtMobile).setTextBody("09361234567")
        login.findViewById<android.view.View>(R.id.btnSend).performClick()
        waitUntil { login.supportFragmentManager.findFragmentById(R.id.frameLayout) is LoginUserFragment }
        val code = server.g2().loginCodeFor("09361234567")!!
        val codeField = login.findViewById<CustomEditText>(R.id.edtSubmitCode)
        // Always types a code different from the real one: "22222" when the sent code is "11111",
        // otherwise "11111".
        codeField.setTextBody(if (code == "11111") "22222" else "11111")
        login.findViewById<android.view.View>(R.id.btnRegisterCode).performClick()
        waitUntil(3_000) { true }
        // The wrong code must leave the user table empty.
        assertNull(TransactionUser.getInstance().getLastUser(login))
        codeField.setTextBody(code)
        login.findViewById<android.view.View>(R.id.btnRegisterCode).performClick()
        // The poll ends once the correct code has stored a user.
        waitUntil { TransactionUser.getInstance().getLastUser(login) != null }
        assertEquals("09361234567", TransactionUser.getInstance().getLastUser(login)!!.mobile)
    }
}
