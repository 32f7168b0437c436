/*
 * Exercises the home screen against the BackendStandIn that HomeScreens starts once per class: the
 * menu tabs, the posts tab's list actions, the post detail rows and toolbar, and the Room copy
 * that PostViewModel reads offline. Tests launch MainActivity with launchMain, find fragments
 * through current and homeNav, and poll with waitUntil, because loading and storing happen off the
 * test thread. Several tests take PostViewModel from the activity's ViewModelProvider to store or
 * read rows directly. They retry inside waitUntil until the app's own background writes stop
 * overwriting theirs. All tests share one server, so state such as bookmarks carries over between
 * them.
 */
package ir.cynorix.delta.presentation.main.home

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.room.offline.Menu
import ir.cynorix.delta.presentation.main.home.HomeScreens.click
import ir.cynorix.delta.presentation.main.home.HomeScreens.current
import ir.cynorix.delta.presentation.main.home.HomeScreens.homeNav
import ir.cynorix.delta.presentation.main.home.HomeScreens.launchMain
import ir.cynorix.delta.presentation.main.home.HomeScreens.open
import ir.cynorix.delta.presentation.main.home.HomeScreens.settings
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment
import ir.cynorix.delta.testing.waitUntil
import ir.cynorix.delta.utils.enum_.ViewTypes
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
 * Against the backend stand-in (seed.json): the home tabs, a posts tab, the post detail and the
 * Room copy behind them.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {

    @Test
    fun homeBuildsOneTabPerMenuInDescendingOrderWithTheDefaultMenuSelected() {
        // Right after launchMain returns without the login prompt, the resumed fragment of
        // home_graph is HomeFragment.
        val home = current(launchMain()) as HomeFragment
        val tabs = home.binding!!.tabLayout
        // seed.json serves four menus, and the tabs appear only once they have loaded.
        waitUntil { tabs.tabCount == 4 }
        // Tabs run in descending order, so the menu with the highest order is the first tab.
        assertEquals("بازی", tabs.getTabAt(0)!!.text)
        // خبر (order 1) is the default: 4 menus - order 1 = the last tab.
        waitUntil { home.binding!!.viewpager.currentItem == 3 }
        assertEquals("خبر", tabs.getTabAt(3)!!.text)
    }

    @Test
    fun homeShowsAgainWhenTheScreenIsRecreated() {
        settings().lastShowLoginTime = System.currentTimeMillis()
        // The activity is built directly rather than through launchMain, to keep the controller
        // that recreate needs.
        val controller = org.robolectric.Robolectric.buildActivity(ir.cynorix.delta.presentation.main.MainActivity::class.java).setup()
        waitUntil { current(controller.get()) is HomeFragment }
        controller.recreate() // as a rotation does
        // controller.get() is read again because recreate replaces the activity instance.
        waitUntil { current(controller.get()) is HomeFragment }
    }

    @Test
    fun storedMenusAreReadWhenTheirVersionIsCurrent() {
        val main = launchMain()
        val posts = ViewModelProvider(main)[PostViewModel::class.java]
        // menuVersion reaching 2 shows that the first fetch has finished and recorded the server's
        // version. The stored-menu read below depends on that version being current.
        waitUntil { settings().menuVersion == 2L }
        // The app stores the fetched menus in the background: store ours again until it wins,
        // then the current version reads the stored menus (a fetch would bring the server's four).
        val stored = listOf(Menu(id = 0, termId = "10", menuType = "Posts", title = "ذخیره", order = 1))
        waitUntil {
            // Each pass inserts the menu, asks the view model to load, and checks liveMenusResult.
            // If the app's background write landed after the insert, the pass shows the server's
            // titles and simply repeats.
            posts.insertMenus(stored)
            posts.getMenuOfflineFirstAndOnLineIfNeed()
            posts.liveMenusResult.value?.map { it.title } == listOf("ذخیره")
        }
    }

    @Test
    fun loginPromptOpensOnceThePeriodHasPassed() {
        // With loginPrompt the last-shown time is not refreshed, so the prompt is due. After it
        // opens, the time must have been reset to within the last minute.
        val main = launchMain(loginPrompt = true)
        waitUntil { homeNav(main).currentDestination?.id == R.id.loginFragment }
        assertTrue(System.currentTimeMillis() - settings().lastShowLoginTime < 60_000)
    }

    @Test
    fun postsTabListsTheMenuPostsSharesBookmarksAndOpensADetail() {
        val main = launchMain()
        // postsTab returns only once the resumed PostFragment holds three posts, so index 0 of the
        // snapshot exists.
        val tab = postsTab(current(main) as HomeFragment)
        val list = tab.binding!!.rvPost
        assertEquals("افتتاح کتابخانه شهر", tab.postAdapter.snapshot()[0]!!.title)

        click(list, 0, R.id.ivShare)
        // Sharing goes through a chooser intent, which the activity's shadow records instead of
        // starting.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        // The bookmark is compared with its value before the click rather than a fixed value,
        // since other tests on the same server may already have toggled it.
        val bookmarked = tab.postAdapter.snapshot()[0]!!.isFavorite
        click(list, 0, R.id.ivBookMark)
        waitUntil { tab.postAdapter.snapshot()[0]!!.isFavorite != bookmarked }

        click(list, 0, R.id.cvPostItem)
        waitUntil { current(main) is PostDetailFragment }
        // Tapping the card must navigate with the post's id, 101, as the id argument.
        assertEquals(101L, homeNav(main).currentBackStackEntry!!.arguments!!.getLong("id"))
    }

    @Test
    fun offlineTheHomeAndItsPostsTabReadTheRoomCopy() {
        val main = launchMain()
        val posts = ViewModelProvider(main)[PostViewModel::class.java]
        val tab = postsTab(current(main) as HomeFragment)
        // Once the list has stored its posts, the stored copy of 101 gets another title.
        val renamed = tab.postAdapter.snapshot()[0]!!.copy(title = "نسخه ذخیره")
        waitUntil {
            posts.updatePost(renamed, 101L)
            posts.getPostOffline(101L, "10")
            // The check goes through getPostOffline, so it passes only once the stored row, not
            // the adapter, carries the new title.
            posts.livePostDetailOfflineResult.value?.title == "نسخه ذخیره"
        }

        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network, the next launch takes the offline path, so the new HomeFragment
        // must build its four tabs and its posts list from Room.
        shadowOf(network).setActiveNetworkInfo(null)
        val offline = current(launchMain()) as HomeFragment
        waitUntil { offline.binding!!.tabLayout.tabCount == 4 }
        val offlineTab = postsTab(offline)
        // The renamed title shows the list came from the stored copy, not from the server, which
        // still has the original title.
        assertEquals("نسخه ذخیره", offlineTab.postAdapter.snapshot()[0]!!.title)
    }

    /** The resumed posts tab once it lists its menu's three posts. */
    private fun postsTab(home: HomeFragment): PostFragment {
        var tab: PostFragment? = null
        waitUntil {
            // A PostFragment is taken only when it is resumed and already holds three posts. A tab
            // still loading is passed over and checked again on the next pass.
            tab = home.childFragmentManager.fragments.filterIsInstance<PostFragment>()
                .firstOrNull { it.isResumed && it.postAdapter.itemCount == 3 }
            tab != null
        }
        return tab!!
    }

    @Test
    fun postDetailShowsThePostAsRowsTogglesTheBookmarkAndIsStoredForOfflineReading() {
        val main = launchMain()
        val posts = ViewModelProvider(main)[PostViewModel::class.java]
        // The list stores its posts; the detail then completes the stored copy.
        posts.callPostsApi("10")
        // open navigates home_graph to the detail with the id and termId arguments, then waits
        // until that detail is the resumed fragment.
        val detail = open<PostDetailFragment>(main, R.id.postDetailFragment, bundleOf("id" to 101L, "termId" to "10"))
        waitUntil { detail.postDetailAdapter.itemCount > 0 }
        assertEquals(
            listOf(ViewTypes.HEADER, ViewTypes.HTML_TAG, ViewTypes.IMG, ViewTypes.TABLE_PRESS,
                ViewTypes.TABLE_PRESS, ViewTypes.TABLE_PRESS, ViewTypes.AUTHOR,
                // The stand-in gives the other posts of the same term as related posts.
                ViewTypes.RELATED_POST_TITLE, ViewTypes.RELATED_POST, ViewTypes.RELATED_POST,
                ViewTypes.COMMENT_HEADER),
            detail.postDetailAdapter.currentList.map { it.enum }
        )
        // The detail adapter must use the font size stored in settings.
        assertEquals(settings().fontSize, detail.postDetailAdapter.fontSize)
        val toolbar = detail.binding!!.toolbar
        assertEquals("افتتاح کتابخانه شهر", toolbar.binding.tvTitle.text.toString())

        // Toolbar icons: bookmark, then share.
        val bookmarked = isBookmarkedOnServer(101)
        toolbar.binding.llMenuContainer.getChildAt(0).performClick()
        // isBookmarkedOnServer reads the server's bookmark list, so this checks that the toggle
        // reached the backend, not just the icon.
        waitUntil { isBookmarkedOnServer(101) != bookmarked }
        toolbar.binding.llMenuContainer.getChildAt(1).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        var complete = false
        waitUntil {
            // isPostOfflineCompleted answers through a callback. Each pass asks again until the
            // detail has finished filling the stored copy.
            posts.isPostOfflineCompleted(101L, "10") { complete = it }
            complete
        }

        // A related post opens its own detail.
        val related = detail.postDetailAdapter.currentList.indexOfFirst { it.enum == ViewTypes.RELATED_POST }
        click(detail.binding!!.recycle, related, R.id.text)
        waitUntil { homeNav(main).currentBackStackEntry!!.arguments!!.getLong("id") == 102L }
        // The detail for 102 must be a new fragment instance with rows. The !== check rules out
        // the old detail still counting as current.
        waitUntil { (current(main) as? PostDetailFragment)?.let { it !== detail && it.postDetailAdapter.itemCount > 0 } == true }
    }

    @Test
    fun postDetailHeaderShowsTheViewCount() {
        val main = launchMain()
        val detail = open<PostDetailFragment>(main, R.id.postDetailFragment, bundleOf("id" to 101L, "termId" to "10"))
        waitUntil { detail.postDetailAdapter.itemCount > 0 }
        // row measures and lays out the list, so the header's holder exists even though nothing is
        // drawn on screen.
        val header = HomeScreens.row(detail.binding!!.recycle, 0).itemView
        // seed.json gives post 101 a viewCount of "120".
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.viewCountLayout).visibility)
        assertEquals("120", header.findViewById<TextView>(R.id.viewCount).text.toString())
    }

    /**
     * Reads the first page of bookmarks, 15 entries, from the backend's media address and searches
     * the raw JSON text for the id field.
     */
    private fun isBookmarkedOnServer(id: Long): Boolean =
        java.net.URL(HomeScreens.backend!!.mediaUrl() + "bookmarks?skip=0&take=15").readText().contains("\"id\":$id")

    /**
     * Delegates to HomeScreens, whose startBackend starts a server only when none is running and
     * then sets delta.backend.url.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = HomeScreens.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = HomeScreens.stopBackend()
    }
}
