package ir.cynorix.delta.presentation.main.websites

import android.content.Intent
import android.webkit.WebView
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.ads.AdsScreens
import ir.cynorix.delta.presentation.main.ads.AdsScreens.appCache
import ir.cynorix.delta.presentation.main.ads.AdsScreens.clickRow
import ir.cynorix.delta.presentation.main.ads.AdsScreens.current
import ir.cynorix.delta.presentation.main.ads.AdsScreens.homeNav
import ir.cynorix.delta.presentation.main.ads.AdsScreens.launchMain
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.AccountScreens
import ir.cynorix.delta.presentation.main.account.login.LoginFragment
import ir.cynorix.delta.presentation.main.account.setting.SettingFragment
import ir.cynorix.delta.presentation.main.home.HomeFragment
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The websites tab (the home tab of the menu whose type is "Ads"): its links from the backend's
 * menus, login first, then the in-app web view with the query parameter login gave or the browser.
 */
@RunWith(RobolectricTestRunner::class)
class WebsitesFlowTest {

    private fun websitesTab(main: MainActivity): WebsitesFragment {
        val home = current(main) as HomeFragment
        var tab: WebsitesFragment? = null
        waitUntil {
            // Tabs run in descending order: the "Ads" menu (order 3 of seed.json's four) is the second.
            home.binding?.viewpager?.currentItem = 1
            tab = home.childFragmentManager.fragments.filterIsInstance<WebsitesFragment>().firstOrNull { it.isResumed }
            tab != null && tab!!.menuAdapter.itemCount == 2
        }
        return tab!!
    }

    @Test
    fun aLinkAsksForLoginFirst() {
        val main = launchMain()
        clickRow(websitesTab(main).binding!!.rvMenu, 1, -1)
        waitUntil { current(main) is LoginFragment }
    }

    @Test
    fun afterLoginALinkOpensInTheWebViewWithItsQueryParameter() {
        val main = launchMain()
        AccountScreens.logIn(main, "09121234567")
        // بلیت (order 3, in-app) is the second link.
        clickRow(websitesTab(main).binding!!.rvMenu, 1, -1)

        waitUntil { current(main) is WebViewFragment }
        val web: WebView = (current(main) as WebViewFragment).binding!!.webView
        assertEquals("https://ticket.portal.example/?u=09121234567", shadowOf(web).lastLoadedUrl)
        assertEquals("https://ticket.portal.example/?u=09121234567", homeNav(main).currentBackStackEntry!!.arguments!!.getString("link"))
    }

    @Test
    fun anExternalLinkOpensInTheBrowser() {
        val main = launchMain()
        appCache(main).onlineToken = "token"
        // بازار (externalBrowser) is the first link.
        clickRow(websitesTab(main).binding!!.rvMenu, 0, -1)

        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("https://market.portal.example/", sent.dataString)
        assertTrue(current(main) is HomeFragment)
    }

    @Test
    fun theActivityRecreatedOnTheSettingsPageRestoresTheWebsitesTab() {
        val controller = AdsScreens.launchMainController()
        websitesTab(controller.get())
        AccountScreens.showPage(controller.get(), 1, R.id.settings_graph)

        // A rotation or the theme switch: the websites tab is made again before the settings page
        // and asks for the bar.
        controller.recreate()
        waitUntil { AccountScreens.current(controller.get(), R.id.settings_graph) is SettingFragment }
        assertEquals(1, controller.get().binding!!.vpMain.currentItem)
    }

    companion object {
        // AccountScreens' stand-in, whose login codes logIn reads
        @BeforeClass @JvmStatic fun start() { AccountScreens.startBackend() }
        @AfterClass @JvmStatic fun stop() = AccountScreens.stopBackend()
    }
}
