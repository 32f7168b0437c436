/*
 * Drives the profile page of MainActivity through login, using the code the backend records for
 * each number. The tests cover the logged-out hub and its entries, back navigation out of a page
 * and out of the app, and the two-panel login screen with its countdown and resend. They also
 * cover refused numbers and codes, and the ViewModel login that AccountScreens.logIn uses. Each
 * test uses its own mobile number, since the backend started by the companion is shared by the
 * whole class.
 */
package ir.cynorix.delta.presentation.main.account

import android.content.Intent
import android.view.View
import app.api.state.ApiStates
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.account.AccountScreens.appCache
import ir.cynorix.delta.presentation.main.account.AccountScreens.current
import ir.cynorix.delta.presentation.main.account.AccountScreens.launchMain
import ir.cynorix.delta.presentation.main.account.AccountScreens.logIn
import ir.cynorix.delta.presentation.main.account.AccountScreens.showProfile
import ir.cynorix.delta.presentation.main.account.AccountScreens.waitFor
import ir.cynorix.delta.presentation.main.account.aboutus.AboutUsFragment
import ir.cynorix.delta.presentation.main.account.contactus.ContactUsFragment
import ir.cynorix.delta.presentation.main.account.edit.EditProfileFragment
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteFragment
import ir.cynorix.delta.presentation.main.account.feedback.FeedBackFragment
import ir.cynorix.delta.presentation.main.account.login.LoginFragment
import ir.cynorix.delta.presentation.main.home.HomeScreens
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import android.os.Looper

/**
 * The profile page (third page of MainActivity): the hub and the login with the code that the
 * backend stand-in sends.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileLoginTest {

    /**
     * The companion's backend; the !! fails if it is not running.
     */
    private val backend get() = AccountScreens.backend!!

    @Test
    fun theHubOffersLoginWhenLoggedOutAndOpensEachPage() {
        val main = launchMain()
        val hub = showProfile(main)
        val b = hub.binding!!
        // Logged out, only the login entry shows; the profile and favourites entries are hidden.
        assertEquals(View.VISIBLE, b.itvLogin.visibility)
        assertEquals(View.GONE, b.itvProfile.visibility)
        assertEquals(View.GONE, b.itvFavorite.visibility)

        val pages = listOf(
            b.itvLogin to LoginFragment::class.java,
            b.itvFeedback to FeedBackFragment::class.java,
            b.itvContactUs to ContactUsFragment::class.java,
            b.itvAboutUs to AboutUsFragment::class.java,
        )
        // Each entry is tapped from the hub and its page awaited, then popped and the hub awaited,
        // so every iteration starts from the same screen.
        for ((entry, page) in pages) {
            entry.performClick()
            waitUntil { page.isInstance(current(main, R.id.profile_graph)) }
            AccountScreens.nav(main, R.id.profile_graph).popBackStack()
            waitUntil { current(main, R.id.profile_graph) is ProfileFragment }
        }

        // Sharing the app sends the share link of the app settings
        waitUntil { appCache(main).appLinkDownload.isNotEmpty() }
        b.itvFreinds.performClick()
        // Sharing starts a chooser, so the shared intent is read from its EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://portal.example/app", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backLeavesAPageThenTheGraphForThePageZeroThenExitsOnASecondBack() {
        // Home's periodic login prompt kept away, so page 0 stays at its graph's start
        val main = HomeScreens.launchMain()
        showProfile(main).binding!!.itvAboutUs.performClick()
        waitFor<AboutUsFragment>(main, R.id.profile_graph)
        val back = main.onBackPressedDispatcher
        // The back presses act in order: the first leaves About for the hub and stays on page 2,
        // the second moves the pager to page 0, the third only shows the exit toast, and the
        // fourth finishes the activity.
        back.onBackPressed()
        waitFor<ProfileFragment>(main, R.id.profile_graph)
        assertEquals(2, main.binding!!.vpMain.currentItem)
        back.onBackPressed()
        waitUntil { main.binding!!.vpMain.currentItem == 0 }
        back.onBackPressed()
        assertEquals(main.getString(R.string.exitApp), ShadowToast.getTextOfLatestToast())
        back.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theToolbarArrowGoesBack() {
        val main = launchMain()
        showProfile(main).binding!!.itvAboutUs.performClick()
        waitFor<AboutUsFragment>(main, R.id.profile_graph).binding!!.toolbar.binding.ivBack.performClick()
        waitFor<ProfileFragment>(main, R.id.profile_graph)
    }

    @Test
    fun theCodeSentByTheServerLogsInAndTheHubShowsTheProfile() {
        val main = launchMain()
        showProfile(main).binding!!.itvLogin.performClick()
        val login = waitFor<LoginFragment>(main, R.id.profile_graph)
        val b = login.binding!!
        // Only the number views show first, then only the code views
        val numberViews = listOf(b.edtPhone, b.btnLogin)
        val codeViews = listOf(b.edtCode, b.btnVerify, b.tvDescription)
        // isShown is true only when the view and all its ancestors are visible, so it reflects
        // which panel is showing.
        assertEquals(listOf(true, true, false, false, false), (numberViews + codeViews).map { it.isShown })

        b.edtPhone.setText("09121112233")
        b.btnLogin.performClick()
        // The tap sends the number, and the code panel shows once the backend answers.
        waitUntil { b.vVerify.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.vLogin.visibility)
        assertEquals(listOf(false, false, true, true, true), (numberViews + codeViews).map { it.isShown })
        // The countdown runs, so resend is not offered yet
        assertEquals(View.VISIBLE, b.timerView.visibility)
        assertEquals(View.GONE, b.btnResend.visibility)

        // Filling all five boxes submits the code
        b.edtCode.value = backend.codeFor("09121112233")
        // No verify tap is needed: a full code submits, and the screen returns to the hub.
        val hub = waitFor<ProfileFragment>(main, R.id.profile_graph)
        waitUntil { appCache(main).onlineToken != null }
        assertEquals("09121112233", appCache(main).profile?.phone)
        // Once logged in, the hub swaps entries: profile and favourites show, and login hides.
        assertEquals(View.VISIBLE, hub.binding!!.itvProfile.visibility)
        assertEquals(View.VISIBLE, hub.binding!!.itvFavorite.visibility)
        assertEquals(View.GONE, hub.binding!!.itvLogin.visibility)
        hub.binding!!.itvProfile.performClick()
        waitFor<EditProfileFragment>(main, R.id.profile_graph)
    }

    @Test
    fun resendIsOfferedAfterTheCountdownAndSendsANewCode() {
        val main = launchMain()
        showProfile(main).binding!!.itvLogin.performClick()
        val b = waitFor<LoginFragment>(main, R.id.profile_graph).binding!!
        b.edtPhone.setText("09124445566")
        b.btnLogin.performClick()
        waitUntil { b.vVerify.visibility == View.VISIBLE }
        val first = backend.codeFor("09124445566")

        // Moves the main looper's clock 121 seconds ahead in one step, so the countdown ends
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        waitUntil { b.btnResend.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.timerView.visibility)

        // The stand-in keeps only the latest code per number; a repeat draw is one in 100000
        b.btnResend.performClick()
        // The wait needs both a new code and the restarted timer, so the resend has been answered
        // before the new code is entered.
        waitUntil { backend.codeFor("09124445566") != first && b.timerView.visibility == View.VISIBLE }
        b.edtCode.value = backend.codeFor("09124445566")
        // Entering the new code logs in, shown by the token being stored.
        waitUntil { appCache(main).onlineToken != null }
    }

    @Test
    fun anEmptyOrShortNumberAndAWrongOrShortCodeAreRefused() {
        val main = launchMain()
        showProfile(main).binding!!.itvLogin.performClick()
        val b = waitFor<LoginFragment>(main, R.id.profile_graph).binding!!

        // Empty: refused before any request
        b.edtPhone.setText("  ")
        b.btnLogin.performClick()
        // One second of looper time lets any work from the tap run; the number panel is still
        // showing afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, b.vLogin.visibility)
        // Short: the server refuses it, no code is sent
        b.edtPhone.setText("0912")
        b.btnLogin.performClick()
        // Two seconds of looper time let the backend answer for the short number before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(backend.codeFor("0912"))
        assertEquals(View.VISIBLE, b.vLogin.visibility)

        b.edtPhone.setText("09127778899")
        b.btnLogin.performClick()
        waitUntil { b.vVerify.visibility == View.VISIBLE }
        // A short code is refused on the spot with the validation's message
        b.edtCode.value = "123"
        b.btnVerify.performClick()
        waitUntil { b.txtErr.visibility == View.VISIBLE }
        // The same message AuthRulesTest expects for the three-character code.
        assertEquals("رمز یکبار مصرف به طور کامل وارد نشده است", b.txtErr.text.toString())
        // A wrong code is refused by the server: no session, still on the code panel
        val sent = backend.codeFor("09127778899")!!
        // Picks a code sure to differ from the sent one: "00000", or "11111" when the sent code is
        // "00000".
        val wrong = if (sent == "00000") "11111" else "00000"
        b.edtCode.value = wrong
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The server's refusal is read from the shared ApiStates.apiError.
        assertEquals("the code is not correct", ApiStates.apiError.value?.msg)
        assertNull(appCache(main).onlineToken)
        // The code on record is unchanged, so a wrong try does not make the backend issue a new
        // one.
        assertEquals(sent, backend.codeFor("09127778899"))
        assertNotEquals(null, current(main, R.id.profile_graph) as? LoginFragment)
    }

    @Test
    fun loggingInThroughTheViewModelStoresTokenAndProfile() {
        val main = launchMain()
        // Logs in without the screens, the same way the other account tests do through
        // AccountScreens.logIn.
        logIn(main, "09120001122")
        assertEquals("09120001122", appCache(main).profile?.phone)
        // The ViewModel's LiveData holds the same profile that was stored in the cache.
        assertEquals(appCache(main).profile, AccountScreens.authViewModel(main).profileLiveData.value)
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
