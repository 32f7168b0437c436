/*
 * Runs the app's start under Robolectric against a backend that is started once for the whole
 * class. The splash is built and the main looper is advanced until the splash starts the next
 * activity. MainActivity is then built from that intent, and the test waits until the home graph's
 * NavHostFragment holds HomeFragment on its back stack.
 */
package ir.cynorix.delta

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.home.HomeFragment
import ir.cynorix.delta.presentation.splash.SplashActivity
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The program's start as Android runs it: AppCore, then the launcher (SplashActivity), which hands
 * over to MainActivity showing the first page of home_graph. With -Dstart.print=true it prints
 * what the screen shows (the README's start command).
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {

    @Test
    fun startReachesMainActivityShowingHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the paused main looper by 3 s, so any work the splash posted with a delay
        // inside that time runs. After that, nextStartedActivity holds the intent the splash
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("DeltaMag"))

        // Building from the splash's intent gives MainActivity the same extras it would receive in
        // the app.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(3, main.findViewById<BottomNavigationView>(R.id.bnvMainActivity).menu.size())
        // The first page's graph opens HomeFragment; with no session it may go on to the login
        // prompt, leaving home below it on the back stack.
        var home: NavHostFragment? = null
        waitUntil {
            // The host is found by its graph's start destination rather than by view id, and
            // nested fragment managers are searched too.
            home = allFragments(main.supportFragmentManager).filterIsInstance<NavHostFragment>()
                .firstOrNull { it.navController.graph.startDestinationId == R.id.homeFragment }
            // getBackStackEntry throws when the destination is not on the back stack, so
            // runCatching turns that into false and the wait goes on.
            home?.let { runCatching { it.navController.getBackStackEntry(R.id.homeFragment) }.isSuccess } == true
        }
        val shown = home!!.childFragmentManager.primaryNavigationFragment
        // When login is opened over home, the primary fragment is not HomeFragment, so the current
        // destination is checked instead.
        assertTrue("page shows $shown", shown is HomeFragment || home!!.navController.currentDestination?.id == R.id.loginFragment)

        if (System.getProperty("start.print") == "true") printScreen(main, shown)
    }

    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun printScreen(main: MainActivity, fragment: Fragment?) {
        println("activity: ${main.javaClass.name}")
        println("fragment: ${fragment?.javaClass?.name}")
        fun walk(view: View) {
            // isShown is false when this view or any of its ancestors is hidden, so whole hidden
            // subtrees are skipped.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(main.window.decorView)
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            // This is set in @BeforeClass so the property is in place before any activity in this
            // class is built.
            System.setProperty("delta.backend.url", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
