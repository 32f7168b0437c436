/*
 * Walks the app from the splash through login, home posts, post detail, search, settings and
 * about. Each step is driven by touches at view centres, and the test waits for the target view or
 * fragment to show. On each screen it scans every visible window, dialogs included, and checks the
 * controls and texts that are shown. main is set once the splash hands over, and every helper
 * reads it.
 */
package ir.cynorix.delta

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.aboutus.AboutUsFragment
import ir.cynorix.delta.presentation.main.account.setting.SettingFragment
import ir.cynorix.delta.presentation.main.home.HomeFragment
import ir.cynorix.delta.presentation.main.home.HomeScreens
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragment
import ir.cynorix.delta.presentation.main.home.search.SearchPostFragment
import ir.cynorix.delta.presentation.splash.SplashActivity
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The screens within a few touches of the start, on a phone of 360 by 740 dp with real drawing:
 * each is reached by touches at the centre of what the user sees, and on each the controls and
 * texts shown have a size, lie on the screen (or inside something that scrolls) and a text colour
 * that shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    private lateinit var main: MainActivity

    @Test
    fun eachScreenFromTheStartShowsItsControlsAndIsReachedByTouch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        checkShown("splash", splash.window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()

        // With no session, home opens the login page over it
        val phone = waitShown(R.id.edtPhone) as EditText
        checkScreen("login")
        // The number fills the phone field before the login button is touched. The code field
        // showing afterwards is the sign that the app moved on.
        phone.setText("09121112233")
        tap(R.id.btnLogin)
        waitShown(R.id.edtCode)
        checkScreen("login code")
        main.onBackPressedDispatcher.onBackPressed()
        waitFor<HomeFragment>()

        val tabs = waitShown(R.id.tab_layout) as TabLayout
        // Touching a tab before the count reaches four could hit a tab view that does not exist
        // yet.
        waitUntil { tabs.tabCount == 4 }
        // A TabLayout's first child is the strip that holds the tab views, so child 3 of it is the
        // fourth tab. It is touched as a user would touch it rather than selected in code.
        tap((tabs.getChildAt(0) as ViewGroup).getChildAt(3))
        waitShown(R.id.cvPostItem)
        checkScreen("home posts")
        tap(R.id.cvPostItem)
        waitFor<PostDetailFragment>()
        waitShown(R.id.tvHeader)
        checkScreen("post detail")
        tap(R.id.ivBack)
        waitFor<HomeFragment>()
        tap(R.id.btnSearch)
        waitFor<SearchPostFragment>()
        checkScreen("search")
        tap(R.id.ivBack)
        waitFor<HomeFragment>()

        tapBottom(R.id.settingFragment)
        waitFor<SettingFragment>()
        // waitShown searches dialog windows as well as the activity's own window, so the seek bar
        // is found wherever it opens.
        tap(R.id.cvChangeFontSize)
        waitShown(R.id.seekBar)
        checkScreen("settings")

        tapBottom(R.id.profileFragment)
        tap(R.id.itvAboutUs)
        waitFor<AboutUsFragment>()
        checkScreen("about")
    }

    /** Every window of the activity: its own and the dialogs shown over it. */
    private fun windows(): List<View> = listOf(main.window.decorView) +
        allFragments(main.supportFragmentManager).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /**
     * Collects fragments depth-first, each parent before its children, so fragments nested inside
     * other fragments are included.
     */
    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun onScreen(v: View): Boolean {
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        // Only the horizontal position is tested. A page laid out at an x equal to the root width
        // counts as off screen, while a view scrolled downward still counts as shown.
        return v.isShown && at[0] >= 0 && at[0] < v.rootView.width
    }

    /** The view with this id that the user sees, in the topmost window that has one. */
    private fun shown(id: Int): View? =
        windows().reversed().firstNotNullOfOrNull { w -> views(w).firstOrNull { it.id == id && onScreen(it) } }

    private fun waitShown(id: Int): View {
        var found: View? = null
        waitUntil { found = shown(id); found != null }
        return found!!
    }

    private inline fun <reified F : Fragment> waitFor() = waitUntil {
        // A fragment that is resumed but sits on an off-screen page does not count.
        allFragments(main.supportFragmentManager).any { it is F && it.isResumed && it.view?.let(::onScreen) == true }
    }

    private fun tap(id: Int) = tap(waitShown(id))

    /** A touch at the centre of [view], sent through its window as the screen sends it. */
    private fun tap(view: View) {
        // Window coordinates fit here because the event is dispatched to the window's root view,
        // which reads coordinates relative to itself.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share the same down time. With metaState 0, this DOWN then UP pair is
            // what a single quick touch delivers.
            val event = MotionEvent.obtain(time, time + 50, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // Clicks triggered by ACTION_UP are posted to the main looper, so idling runs them before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapBottom(itemId: Int) =
        tap(main.findViewById<BottomNavigationView>(R.id.bnvMainActivity).findViewById(itemId))

    private fun checkScreen(name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        windows().forEach { checkShown(name, it) }
    }

    /** Controls and texts that show have a size, a place on the screen and a visible text colour. */
    private fun checkShown(name: String, root: View) {
        val width = root.width
        val height = root.height
        for (v in views(root).filter { it.isShown }) {
            val text = (v as? TextView)?.text?.isNotBlank() == true
            // Only views a user can act on or read are checked: clickable views, edit fields and
            // non-blank texts.
            if (!(v.hasOnClickListeners() || v is EditText || text)) continue
            val label = "$name: ${v.javaClass.simpleName} ${if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else ""}"
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            assertTrue("$label is 0 px", v.width > 0 && v.height > 0)
            // Views inside a scroll container or a list may lie beyond the window until they are
            // scrolled into view, so only the size and colour rules apply to them.
            if (!insideScroll(v)) {
                assertTrue("$label off the screen at ${at[0]},${at[1]}", at[0] >= 0 && at[0] + v.width <= width &&
                    at[1] >= 0 && at[1] + v.height <= height)
            }
            // ushr 24 leaves only the alpha byte. For example, 0x00FFFFFF gives 0 and fails, while
            // 0xFF000000 gives 255 and passes.
            if (text) assertTrue("$label has a transparent text", (v as TextView).currentTextColor ushr 24 != 0)
        }
    }

    /**
     * Walks up the parent chain until a null parent ends the sequence.
     */
    private fun insideScroll(v: View): Boolean = generateSequence(v.parent) { it.parent }
        .any { it is ScrollView || it is HorizontalScrollView || it is NestedScrollView || it is RecyclerView }

    companion object {
        /**
         * The backend runs once for the whole class and is stopped after the last test.
         */
        @BeforeClass @JvmStatic fun start() = HomeScreens.startBackend()
        @AfterClass @JvmStatic fun stop() = HomeScreens.stopBackend()
    }
}
