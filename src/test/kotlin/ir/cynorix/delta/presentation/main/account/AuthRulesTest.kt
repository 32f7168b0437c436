/*
 * Checks the login rules below the screens: the two validations called directly, the order in
 * which AuthViewModel.onVerify reports failures, and that logout empties the stored session. The
 * backend is started once for the class and shared by its tests.
 */
package ir.cynorix.delta.presentation.main.account

import ir.cynorix.delta.presentation.main.account.AccountScreens.appCache
import ir.cynorix.delta.presentation.main.account.AccountScreens.authViewModel
import ir.cynorix.delta.presentation.main.account.AccountScreens.launchMain
import ir.cynorix.delta.presentation.main.account.AccountScreens.logIn
import ir.cynorix.delta.presentation.main.account.login.validation.EmptyValidation
import ir.cynorix.delta.presentation.main.account.login.validation.LengthValidation
import ir.cynorix.delta.presentation.main.account.login.validation.ValidationException
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the login rests on: the validations, the order of the verify checks, and logout.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {

    @Test
    fun validationsRefuseBlankAndShortInput() {
        // Whitespace-only input counts as empty and null is refused too, while a single non-blank
        // character such as "0" passes.
        assertThrows(ValidationException::class.java) { EmptyValidation("empty").validate("   ") }
        assertThrows(ValidationException::class.java) { EmptyValidation("empty").validate(null) }
        assertTrue(EmptyValidation("empty").validate("0"))
        // Four characters fail LengthValidation and five pass, so five is the shortest accepted
        // input.
        assertThrows(ValidationException::class.java) { LengthValidation().validate("1234") }
        assertTrue(LengthValidation().validate("12345"))
    }

    @Test
    fun verifyChecksCodeThenLengthThenNumberAndPostsOnlyTheFirstFailure() {
        val main = launchMain()
        val auth = authViewModel(main)
        val messages = mutableListOf<String?>()
        // Each verify result adds one entry: the failure's message, or null for a success, so the
        // list size counts the answers received.
        auth.verifyResult.observe(main) { messages += it.exceptionOrNull()?.message }

        // postValue keeps only the last of quick values, so each call waits for its answer
        auth.onVerify(" ")
        waitUntil { messages.size == 1 }
        auth.onVerify("123")
        waitUntil { messages.size == 2 }
        // A full code without a number sent first
        auth.onVerify("12345")
        waitUntil { messages.size == 3 }
        // One message per call, in call order: the blank code, then the three-character "123"
        // failing the length check, then "12345" failing only because no number was sent first.
        assertEquals(
            listOf("رمز یکبار مصرف را وارد کنید", "رمز یکبار مصرف به طور کامل وارد نشده است", "شماره موبایل را وارد کنید"),
            messages
        )
    }

    @Test
    fun logoutClearsTheStoredSession() {
        val main = launchMain()
        logIn(main, "09128889900")
        val auth = authViewModel(main)
        // The session is cleared in appCache before logout returns, so those asserts need no wait;
        // profileLiveData is waited for because it may update later.
        auth.logout()
        assertNull(appCache(main).onlineToken)
        assertNull(appCache(main).profile)
        waitUntil { auth.profileLiveData.value == null }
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
