/*
 * Robolectric tests drive G1's shell against the BackendStandIn server that G1Backend starts and
 * points ApiConfig at. Each test launches an activity through G1Backend.launch and switches the
 * main content by calling showFragmentForItem with a drawer menu item. Each then polls with
 * waitUntil, which idles the main looper while network worker threads finish. Assertions always
 * read the fragment back from R.id.mainContent rather than holding a reference, because each
 * switch replaces it with a new instance.
 */
package ir.cynorix.delta.activities

import android.Manifest
import org.robolectric.RuntimeEnvironment
import com.google.android.material.navigation.NavigationView
import ir.cynorix.delta.R
import ir.cynorix.delta.activities.G1Backend.follow
import ir.cynorix.delta.activities.G1Backend.launch
import ir.cynorix.delta.activities.G1Backend.waitUntil
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.cynorix.delta.fragments.ArtichtureFragments
import ir.cynorix.delta.fragments.HomeFragment
import ir.cynorix.delta.fragments.MagFragment
import ir.cynorix.delta.fragments.SearchHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** G1's shell: the splash (version check, main file) opens the main screen with its drawer. */
@RunWith(RobolectricTestRunner::class)
class G1ShellTest {
    @Before
    fun backend() {
        // start reuses the one running server but sets the base address property and runs
        // ApiConfig.init again on every call, so each test begins pointed at it.
        G1Backend.start()
        // Storage is granted before every test, matching the state G1Backend.throughSplash sets up
        // for the splash.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun splashChecksTheVersionFetchesTheMainFileAndOpensTheMainScreen() {
        val splash = launch(SplashActivity::class.java)
        val mainFile = File(splash.filesDir, "g1_main.json")
        // The file appears only after the fetch on a worker thread completes; waitUntil keeps
        // idling the looper so the fetch's posted callbacks run, and fails after its default 20
        // seconds.
        waitUntil { mainFile.exists() }
        // Only a key known to be in the fetched body is checked, which proves the response was
        // stored without pinning its whole content.
        assertTrue(mainFile.readText().contains("mainCities"))
        // follow waits up to 15 seconds for the intent the splash started, checks its class name,
        // then launches MainActivity with that same intent so its extras carry over.
        val main = follow(splash, MainActivity::class.java)
        // The home page is placed asynchronously, so even after MainActivity is set up the test
        // has to wait for it.
        waitUntil(5_000) { main.supportFragmentManager.findFragmentById(R.id.mainContent) is HomeFragment }
    }

    @Test
    fun drawerSwitchesToTheSearchHistoryAndBackGoesHome() {
        // MainActivity is launched directly here, without going through the splash.
        val main = launch(MainActivity::class.java)
        val drawer = main.findViewById<NavigationView>(R.id.navDrawer)!!
        main.showFragmentForItem(drawer.menu.findItem(R.id.btnHistory))
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.mainContent) is SearchHistoryFragment }
        // Back from the history page has to restore both the home fragment and the checked state
        // of the home drawer item, which the next line checks.
        main.onBackPressed()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.mainContent) is HomeFragment }
        assertEquals(true, drawer.menu.findItem(R.id.btnHome).isChecked)
    }

    @Test
    fun emptyLikesAndSearchHistorySayThereIsNothingYet() {
        val main = launch(MainActivity::class.java)
        val drawer = main.findViewById<NavigationView>(R.id.navDrawer)!!
        for ((item, text) in listOf(R.id.btnLikes to R.string.g1_no_likes_yet, R.id.btnHistory to R.string.g1_no_searches_yet)) {
            // Taking the fragment before the switch makes the wait require a new instance, so an
            // empty view still shown by the previous page cannot satisfy it.
            val before = main.supportFragmentManager.findFragmentById(R.id.mainContent)
            main.showFragmentForItem(drawer.menu.findItem(item))
            // isShown is true only when ly_empty and every ancestor are visible and attached, so a
            // view that exists but is hidden does not pass.
            waitUntil { main.supportFragmentManager.findFragmentById(R.id.mainContent).let { it !== before && it?.view?.findViewById<View>(R.id.ly_empty)?.isShown == true } }
            val shown = ArrayList<View>()
            // findViewsWithText searches ly_empty and its descendants for views whose text
            // contains the expected string, ignoring case, and adds them to shown.
            main.supportFragmentManager.findFragmentById(R.id.mainContent)!!.requireView().findViewById<View>(R.id.ly_empty)
                .findViewsWithText(shown, main.getString(text), View.FIND_VIEWS_WITH_TEXT)
            assertTrue(shown.isNotEmpty())
        }
    }

    @Test
    fun theMagazineListsItsPostsAgainWhenOpenedASecondTime() {
        val main = launch(MainActivity::class.java)
        val drawer = main.findViewById<NavigationView>(R.id.navDrawer)!!
        // the dates of the rows shown; the posts are dated 2024-03-20, the first day of 1403, and
        // 2024-01-31, the 11th of Bahman 1402
        fun shownDates() = (main.supportFragmentManager.findFragmentById(R.id.mainContent) as? MagFragment)
            ?.view?.findViewById<RecyclerView>(R.id.list)?.let { list ->
                (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvTime)?.text?.toString() }
            }
        // Each visit leaves for the search history before the next, so the second visit has to
        // rebuild MagFragment and list the posts again.
        for (visit in 1..2) {
            main.showFragmentForItem(drawer.menu.findItem(R.id.btnMag))
            // shownDates gives null while the content is not a MagFragment or its list is missing,
            // so the comparison just fails and the wait continues; only rows attached as children
            // are read, in list order.
            waitUntil { shownDates() == listOf("1403/1/1", "1402/11/11") }
            main.showFragmentForItem(drawer.menu.findItem(R.id.btnHistory))
            waitUntil { main.supportFragmentManager.findFragmentById(R.id.mainContent) is SearchHistoryFragment }
        }
    }

    @Test
    fun theArchitecturePageLoadsItsWebPageWithScripts() {
        val main = launch(MainActivity::class.java)
        val page = ArtichtureFragments()
        // commitNow creates the fragment's view at once, so the WebView can be read without idling
        // the looper.
        main.supportFragmentManager.beginTransaction().replace(R.id.mainContent, page).commitNow()
        val web = page.requireView().findViewById<WebView>(R.id.webview)
        // Robolectric's shadow records the URL passed to the WebView without loading it, so only
        // the address prefix is checked.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("http://mag.company.example/category/"))
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun theSuccessPaymentScreenBindsTheAnimationItsLayoutHolds() {
        val screen = launch(ActivityResultSuccessPayment::class.java)
        // The activity's animWaiting field must be the view carrying the anim_waiting id from its
        // layout.
        assertEquals(R.id.anim_waiting, screen.animWaiting.id)
    }
}
