/*
 * Drives the profile hub's feedback, contact-us and about screens while logged out. Feedback is
 * checked both ways: bad fields open ErrorDialogFragment with one row per error and send nothing,
 * while a valid form reaches the backend, closes the screen and shows a toast. Contact us is
 * checked through the intents it starts, read one by one from the activity's shadow. About is
 * checked through its text.
 */
package ir.cynorix.delta.presentation.main.account

import android.content.Intent
import android.net.Uri
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.dialogs.ErrorDialogFragment
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.AccountScreens.dialog
import ir.cynorix.delta.presentation.main.account.AccountScreens.launchMain
import ir.cynorix.delta.presentation.main.account.AccountScreens.row
import ir.cynorix.delta.presentation.main.account.AccountScreens.showProfile
import ir.cynorix.delta.presentation.main.account.AccountScreens.waitFor
import ir.cynorix.delta.presentation.main.account.aboutus.AboutUsFragment
import ir.cynorix.delta.presentation.main.account.contactus.ContactUsFragment
import ir.cynorix.delta.presentation.main.account.feedback.FeedBackFragment
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Feedback (field errors in ErrorDialogFragment, the form stored by the stand-in), contact us
 * (its values and intents) and about (its text).
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackContactAboutTest {

    /**
     * The backend the companion starts; the !! fails if a test runs without it.
     */
    private val backend get() = AccountScreens.backend!!

    private fun openFeedback(main: MainActivity): FeedBackFragment {
        showProfile(main).binding!!.itvFeedback.performClick()
        return waitFor(main, R.id.profile_graph)
    }

    @Test
    fun fieldErrorsAreListedAndNothingIsSent() {
        val main = launchMain()
        val b = openFeedback(main).binding!!
        // All three fields get values the form refuses, so the dialog below is expected to list
        // three errors.
        b.edtFamily.setText("A")
        b.edtMobile.setText("0912")
        b.edtFeedback.setText("")
        b.tvSubmit.performClick()

        var errors: ErrorDialogFragment? = null
        waitUntil { dialog<ErrorDialogFragment>(main, R.id.profile_graph).also { errors = it } != null }
        assertEquals(3, errors!!.errorAdapter.itemCount)
        // Laying out the list and reaching its third row shows that every error row binds.
        row(errors!!.binding!!.rvError, 2)
        errors!!.binding!!.btnConfirmation.performClick()
        waitUntil { dialog<ErrorDialogFragment>(main, R.id.profile_graph) == null }
        // Refused fields stop the form before any request, so the backend's list stays empty.
        assertTrue(backend.feedbacks().isEmpty())
    }

    @Test
    fun aValidFormIsSentAndTheScreenCloses() {
        val main = launchMain()
        val b = openFeedback(main).binding!!
        b.edtFamily.setText("Ali Karimi")
        b.edtMobile.setText("09121234567")
        b.edtFeedback.setText("The news page loads fast.")
        b.tvSubmit.performClick()

        // Returning to the hub is the sign that the send finished.
        waitFor<ProfileFragment>(main, R.id.profile_graph)
        // last() is used because the backend's list is shared by all the tests of this class.
        val sent = backend.feedbacks().last()
        assertEquals("Ali Karimi", sent.get("contactName").asString)
        assertEquals("09121234567", sent.get("contactPhone").asString)
        assertEquals("The news page loads fast.", sent.get("context").asString)
        assertEquals("your feedback was received", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactUsShowsAndOpensDialerMailAndWebAndAboutShowsItsText() {
        val main = launchMain()
        showProfile(main).binding!!.itvContactUs.performClick()
        val b = waitFor<ContactUsFragment>(main, R.id.profile_graph).binding!!
        // nextStartedActivity hands out started intents in order and removes each, so every check
        // below reads the intent of the click just before it.
        val shadow = shadowOf(main)
        assertEquals(main.getString(R.string.tel), b.tvTel.text.toString())
        assertEquals(main.getString(R.string.email_value), b.tvEmail.text.toString())
        assertEquals(main.getString(R.string.website_value), b.tvWeb.text.toString())

        b.tvTel.performClick()
        val dial = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.fromParts("tel", main.getString(R.string.tel), null), dial.data)

        b.tvWeb.performClick()
        assertEquals(Uri.parse(main.getString(R.string.website_value)), shadow.nextStartedActivity.data)

        b.tvEmail.performClick()
        // The mail tap starts a chooser, so the SENDTO intent is taken from its EXTRA_INTENT.
        val mail = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(main.getString(R.string.email_value), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])

        // No LinkedIn app here, so its web page opens
        b.itvLinkedin.performClick()
        assertEquals(Uri.parse("https://www.linkedin.com/company/" + main.getString(R.string.linkeden_id)),
            shadow.nextStartedActivity.data)

        AccountScreens.nav(main, R.id.profile_graph).popBackStack()
        showProfile(main).binding!!.itvAboutUs.performClick()
        val about = waitFor<AboutUsFragment>(main, R.id.profile_graph)
        assertEquals(main.getString(R.string.about_us_text), about.binding!!.tvAbout.text.toString())
    }

    @Test
    fun theMapTapWithoutAMapAppDoesNotCrash() {
        val main = launchMain()
        showProfile(main).binding!!.itvContactUs.performClick()
        val b = waitFor<ContactUsFragment>(main, R.id.profile_graph).binding!!
        // No app here opens a geo: link
        shadowOf(main.application).checkActivities(true)
        // Drains any intents already recorded, so the null check below sees only what the map tap
        // started.
        while (shadowOf(main).nextStartedActivity != null) Unit
        b.ivMapScreen.performClick()
        // Nothing was started, and the tap returned without an exception.
        assertNull(shadowOf(main).nextStartedActivity)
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
