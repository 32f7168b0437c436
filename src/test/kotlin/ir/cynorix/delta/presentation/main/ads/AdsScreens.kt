package ir.cynorix.delta.presentation.main.ads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.settings2.SettingsStore
import backend.BackendStandIn
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.home.HomeFragment
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.cynorix.delta.testing.waitUntil
import org.robolectric.Robolectric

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

    /** MainActivity, once its first page (home_graph) shows HomeFragment. */
    fun launchMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { current(main) is HomeFragment }
        return main
    }

    fun homeNav(main: MainActivity): NavController =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .first { it.navController.graph.id == R.id.home_graph }.navController

    fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .firstOrNull { it.navController.graph.id == R.id.home_graph }
            ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.isResumed }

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
