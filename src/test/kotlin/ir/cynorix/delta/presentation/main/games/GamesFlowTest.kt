/*
 * Covers the games tab in HomeFragment's pager against the test backend. A user with an online
 * token taps the tab's only game, and the flow goes either through GameGuidelineDialog or straight
 * to GameViewFragment. Which one depends on the boolean that SettingsStore holds under the game's
 * title. gamesTab keeps moving the pager to page 0 until a resumed GamesFragment lists exactly one
 * game, so both tests start from the same row.
 */
package ir.cynorix.delta.presentation.main.games

import ir.cynorix.delta.presentation.dialogs.GameGuidelineDialog
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.ads.AdsScreens
import ir.cynorix.delta.presentation.main.ads.AdsScreens.appCache
import ir.cynorix.delta.presentation.main.ads.AdsScreens.clickRow
import ir.cynorix.delta.presentation.main.ads.AdsScreens.current
import ir.cynorix.delta.presentation.main.ads.AdsScreens.homeNav
import ir.cynorix.delta.presentation.main.ads.AdsScreens.launchMain
import ir.cynorix.delta.presentation.main.home.HomeFragment
import ir.cynorix.delta.R
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The games tab (menu type "Games"): after login the rules dialog comes first until the user
 * ticks it off (SettingsStore keeps that under the game's title); then the game view opens.
 */
@RunWith(RobolectricTestRunner::class)
class GamesFlowTest {

    /**
     * The pager and its binding may not exist on the first passes, so the current item is set
     * again on each pass of the wait.
     */
    private fun gamesTab(main: MainActivity): GamesFragment {
        val home = current(main) as HomeFragment
        var tab: GamesFragment? = null
        waitUntil {
            // Tabs run in descending order: the "Games" menu (order 4, the last) is the first.
            home.binding?.viewpager?.currentItem = 0
            tab = home.childFragmentManager.fragments.filterIsInstance<GamesFragment>().firstOrNull { it.isResumed }
            tab != null && tab!!.gameMenuAdapter.itemCount == 1
        }
        return tab!!
    }

    @Test
    fun theRulesDialogComesFirstAndStartLeadsToTheGame() {
        val main = launchMain()
        // A token is stored first, so the tap is taken as coming from a logged-in user.
        appCache(main).onlineToken = "token"
        val games = gamesTab(main)
        // -1 matches no view id in the row, so clickRow clicks the row itself.
        clickRow(games.binding!!.rvMenu, 0, -1)
        waitUntil { homeNav(main).currentDestination?.id == R.id.guidlinDialog }

        val dialog = AdsScreens.homeHost(main)!!.childFragmentManager.fragments
            .filterIsInstance<GameGuidelineDialog>().first()
        // With the box ticked, Start stores false under the game's title before opening the game.
        dialog.binding!!.cbShow.isChecked = true
        dialog.binding!!.btnStart.performClick()

        waitUntil { current(main) is GameViewFragment }
        assertEquals(false, appCache(main).getBoolean("پازل"))
        val web = (current(main) as GameViewFragment).binding!!.webView
        // The game view loads the game's address into its WebView, read back through the
        // Robolectric shadow.
        assertEquals("https://games.portal.example/puzzle", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun withTheRulesTickedOffTheGameOpensAtOnce() {
        val main = launchMain()
        appCache(main).onlineToken = "token"
        // Stores the same false that the ticked dialog writes, so the tap skips the dialog.
        appCache(main).setBoolean("پازل", false)
        clickRow(gamesTab(main).binding!!.rvMenu, 0, -1)
        waitUntil { current(main) is GameViewFragment }
    }

    companion object {
        @BeforeClass @JvmStatic fun start() = AdsScreens.startBackend()
        @AfterClass @JvmStatic fun stop() = AdsScreens.stopBackend()
    }
}
