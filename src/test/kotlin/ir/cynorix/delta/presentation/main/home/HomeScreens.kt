package ir.cynorix.delta.presentation.main.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.config.PreferenceConfig
import app.settings.SettingsStore
import app.storage.KeyValueCache
import backend.BackendStandIn
import com.google.gson.Gson
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.testing.waitUntil
import org.robolectric.Robolectric

/**
 * What the home tests share: the backend stand-in, MainActivity as the Hilt host, the home graph's
 * NavController and the fragment it shows.
 */
object HomeScreens {
    var backend: BackendStandIn? = null
        private set

    fun startBackend() {
        if (backend == null) {
            backend = BackendStandIn.start(0)
            System.setProperty("delta.backend.url", backend!!.url())
        }
    }

    fun stopBackend() {
        backend?.stop()
        backend = null
    }

    /** The app's settings, on the same stores the app reads. */
    fun settings(): SettingsStore {
        val context = RuntimeEnvironment.getApplication()
        return SettingsStore(KeyValueCache(context, true), KeyValueCache(context, false), PreferenceConfig(Gson()))
    }

    /**
     * MainActivity, once its first page (home_graph) shows HomeFragment. Unless [loginPrompt], the
     * periodic login prompt counts as just shown, so it stays away.
     */
    fun launchMain(loginPrompt: Boolean = false): MainActivity {
        if (!loginPrompt) settings().lastShowLoginTime = System.currentTimeMillis()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        try {
            // With the prompt due, home may already lie under the login page.
            waitUntil {
                current(main) is HomeFragment ||
                    (loginPrompt && runCatching { homeNav(main).getBackStackEntry(R.id.homeFragment) }.isSuccess)
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("home not shown: ${current(main)} at ${homeHost(main)?.navController?.currentDestination}", e)
        }
        return main
    }

    /** The home graph's host: MainActivity's pager holds one HostPagerFragment per graph, each holding its NavHostFragment. */
    fun homeHost(main: MainActivity): NavHostFragment? =
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NavHostFragment>()
            .firstOrNull { runCatching { it.navController.graph.id }.getOrNull() == R.id.home_graph }

    fun homeNav(main: MainActivity): NavController = homeHost(main)!!.navController

    /** The resumed fragment of the home graph (a dialog destination shows over it). */
    fun current(main: MainActivity): Fragment? =
        homeHost(main)?.childFragmentManager?.fragments?.lastOrNull { it.isResumed }

    inline fun <reified F : Fragment> open(main: MainActivity, destination: Int, args: Bundle? = null): F {
        homeNav(main).navigate(destination, args)
        waitUntil { current(main) is F }
        return current(main) as F
    }

    /** Lays the list out and returns the holder at [position] once it exists. */
    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1920))
            holder = list.findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder!!
    }

    fun click(list: RecyclerView, position: Int, viewId: Int) {
        val item = row(list, position).itemView
        (item.findViewById<View>(viewId) ?: item).performClick()
    }
}
