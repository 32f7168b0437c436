package ir.cynorix.delta.presentation.main.ads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.config.PreferenceConfig
import app.settings.SettingsStore
import app.storage.KeyValueCache
import com.google.gson.Gson
import backend.BackendStandIn
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.home.HomeFragment
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.cynorix.delta.testing.waitUntil
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment

/**
 * What the ads, websites and games tests share: the backend stand-in, MainActivity as the Hilt
 * host, the home graph's NavController and the fragment it shows.
 */
object AdsScreens {
    private var backend: BackendStandIn? = null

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
     * MainActivity, once its first page (home_graph) shows HomeFragment. The periodic login prompt
     * counts as just shown, so it stays away.
     */
    fun launchMain(): MainActivity = launchMainController().get()

    /** As [launchMain], keeping the controller, which can recreate the activity. */
    fun launchMainController(): ActivityController<MainActivity> {
        settings().lastShowLoginTime = System.currentTimeMillis()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { current(controller.get()) is HomeFragment }
        return controller
    }

    private fun navHosts(fm: FragmentManager): List<NavHostFragment> =
        fm.fragments.flatMap { f ->
            (if (f is NavHostFragment) listOf(f) else emptyList()) + navHosts(f.childFragmentManager)
        }

    /** The home page's NavHostFragment (inside the pager's HostPagerFragment). */
    fun homeHost(main: MainActivity): NavHostFragment? =
        navHosts(main.supportFragmentManager).firstOrNull {
            runCatching { it.navController.graph.id }.getOrNull() == R.id.home_graph
        }

    fun homeNav(main: MainActivity): NavController = homeHost(main)!!.navController

    fun current(main: MainActivity): Fragment? =
        homeHost(main)?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.isResumed }

    fun appCache(main: MainActivity): SettingsStore =
        ViewModelProvider(main)[AppViewModel::class.java].appCache

    /** Navigates the home graph to [destination] and waits until its fragment is resumed. */
    inline fun <reified F : Fragment> open(main: MainActivity, destination: Int, args: Bundle? = null): F {
        homeNav(main).navigate(destination, args)
        waitUntil { current(main) is F }
        return current(main) as F
    }

    /** Clicks the view [clickId] of the row at [position] once the list has laid it out. */
    fun clickRow(list: RecyclerView, position: Int, clickId: Int) {
        var row: View? = null
        waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        (row!!.findViewById<View>(clickId) ?: row!!).performClick()
    }
}
