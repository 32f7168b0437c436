/*
 * Starts one BackendStandIn for the whole class, serving a temporary copy of the seed files in
 * which seed.json's appSettings announce a newer version and a policy-change alert. It points the
 * app at that server through the delta.backend.url system property. Each test launches
 * MainActivity through launch, then polls with waitUntil until the update dialog or the policy
 * alert fragment appears, and checks its contents or its button. stopBackend undoes the setup: it
 * stops the server, deletes the folder, and restores or clears the earlier property value.
 */
package ir.cynorix.delta.presentation.main.home

import android.content.Intent
import backend.BackendStandIn
import com.google.gson.JsonParser
import ir.cynorix.delta.ChangePolicyAlertFragment
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.home.HomeScreens.current
import ir.cynorix.delta.presentation.main.home.HomeScreens.settings
import ir.cynorix.delta.presentation.updateapp.UpdateAppDialog
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/**
 * The dialogs home shows from the settings. The stand-in serves a copy of seed.json (made
 * here, in a temporary folder) whose settings announce a newer version and a policy change.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {

    /**
     * Marks the periodic login prompt as just shown before building the activity, so the prompt
     * does not open over home. setup() takes the activity through create, start and resume before
     * get() returns it.
     */
    private fun launch(): MainActivity {
        settings().lastShowLoginTime = System.currentTimeMillis()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialogWithItsFeatures() {
        launch()
        // The dialog depends on settings fetched from the backend in the background, so the test
        // polls instead of reading getLatestDialog right after launch.
        waitUntil { ShadowDialog.getLatestDialog() is UpdateAppDialog }
        val dialog = ShadowDialog.getLatestDialog() as UpdateAppDialog
        assertEquals(true, dialog.isShowing)
        // Each feature is expected on its own line with a newline after the last one, so three
        // features give three newline characters.
        assertEquals("news\nads\ngames\n", dialog.binding!!.tvChangeFeatures.text.toString())
        // startBackend adds no mandatory setting, and the dialog is expected to be optional.
        assertEquals(false, dialog.isMandatory)
    }

    @Test
    fun theUpdateButtonOpensTheDownloadAddress() {
        launch()
        waitUntil { ShadowDialog.getLatestDialog() is UpdateAppDialog }
        val dialog = ShadowDialog.getLatestDialog() as UpdateAppDialog
        // The click must both send a VIEW intent with the download address and dismiss the dialog.
        // nextStartedActivity reads the intent Robolectric recorded; nothing is actually started.
        dialog.binding!!.btnUpdateApp.performClick()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("https://portal.example/download", sent.dataString)
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun aPolicyChangeOpensThePolicyAlertWithItsText() {
        val main = launch()
        waitUntil { current(main) is ChangePolicyAlertFragment }
        val alert = current(main) as ChangePolicyAlertFragment
        // The alert's text view must show exactly the ChangePolicyAlertText written into the seed.
        assertEquals(POLICY_TEXT, alert.binding!!.tvLogin.text.toString())
    }

    companion object {
        /**
         * The same constant is written into appSettings and compared with the alert's text, so the
         * two cannot drift apart.
         */
        const val POLICY_TEXT = "قوانین تازه شده است"
        /**
         * This class-wide state is set by startBackend and read by stopBackend. previousUrl keeps
         * any delta.backend.url value that existed before the class ran, so it can be put back.
         */
        private var backend: BackendStandIn? = null
        private var previousUrl: String? = null
        private var dir: File? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // A fresh folder per run keeps the rewritten seed.json away from the shared
            // stubs/server copy.
            val folder = Files.createTempDirectory("home-dialogs").toFile()
            dir = folder
            val server = File("stubs/server")
            // These two files are copied unchanged, so they sit beside the rewritten seed.json in
            // the folder the server reads.
            for (name in listOf("g1-seed.json", "g2-seed.json")) File(server, name).copyTo(File(folder, name))
            // The shared seed.json is parsed and only three appSettings properties are added or
            // overwritten; every other part of the seed stays as the other tests see it.
            val seed = JsonParser.parseString(File(server, "seed.json").readText()).asJsonObject
            seed.getAsJsonObject("appSettings").apply {
                addProperty("currentVersion", "31")
                addProperty("ChangePolicyAlertShow", true)
                addProperty("ChangePolicyAlertText", POLICY_TEXT)
            }
            File(folder, "seed.json").writeText(seed.toString())
            // The server gets the rewritten seed file. Its address is read back with url() rather
            // than assumed.
            backend = BackendStandIn.start(0, File(folder, "seed.json"))
            // The old property value is saved before this class's server address replaces it, so
            // stopBackend can restore it.
            previousUrl = System.getProperty("delta.backend.url")
            System.setProperty("delta.backend.url", backend!!.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // The ?. calls let cleanup run even if startBackend stopped before assigning backend
            // or dir.
            backend?.stop()
            dir?.deleteRecursively()
            // With no earlier value, the property is cleared rather than set, because
            // System.setProperty rejects a null value.
            if (previousUrl == null) System.clearProperty("delta.backend.url")
            else System.setProperty("delta.backend.url", previousUrl!!)
        }
    }
}
