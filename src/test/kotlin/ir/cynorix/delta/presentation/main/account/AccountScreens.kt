package ir.cynorix.delta.presentation.main.account

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsStore
import backend.BackendStandIn
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.login.AuthViewModel
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.cynorix.delta.testing.waitUntil
import org.robolectric.Robolectric

/**
 * What the account and settings tests share: the backend stand-in, MainActivity as the Hilt host,
 * its pages (0 home, 1 settings, 2 profile), each page's NavController and the screen it shows.
 */
object AccountScreens {
    var backend: BackendStandIn? = null
        private set

    fun startBackend(): BackendStandIn {
        if (backend == null) {
            backend = BackendStandIn.start(0)
            System.setProperty("delta.backend.url", backend!!.url())
        }
        return backend!!
    }

    fun stopBackend() {
        backend?.stop()
        backend = null
    }

    fun launchMain(intent: Intent? = null): MainActivity =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get()

    private fun navHosts(fm: FragmentManager): List<NavHostFragment> =
        fm.fragments.flatMap { f ->
            (if (f is NavHostFragment) listOf(f) else emptyList()) + navHosts(f.childFragmentManager)
        }

    fun navHost(main: MainActivity, graphId: Int): NavHostFragment? =
        navHosts(main.supportFragmentManager).firstOrNull {
            runCatching { it.navController.graph.id }.getOrNull() == graphId
        }

    fun nav(main: MainActivity, graphId: Int): NavController = navHost(main, graphId)!!.navController

    /** The resumed screen of the graph, dialogs excluded. */
    fun current(main: MainActivity, graphId: Int): Fragment? =
        navHost(main, graphId)?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.isResumed }

    /** The dialog of type [D] the graph shows, once it is resumed. */
    inline fun <reified D : DialogFragment> dialog(main: MainActivity, graphId: Int): D? =
        navHost(main, graphId)?.childFragmentManager?.fragments
            ?.filterIsInstance<D>()?.firstOrNull { it.isResumed }

    /** Shows page [index] of the pager and waits until its graph's start screen is resumed. */
    fun showPage(main: MainActivity, index: Int, graphId: Int): Fragment {
        waitUntil {
            main.binding!!.vpMain.currentItem = index
            current(main, graphId) != null
        }
        return current(main, graphId)!!
    }

    fun showProfile(main: MainActivity): ProfileFragment =
        showPage(main, 2, R.id.profile_graph) as ProfileFragment

    inline fun <reified F : Fragment> waitFor(main: MainActivity, graphId: Int): F {
        waitUntil { current(main, graphId) is F }
        return current(main, graphId) as F
    }

    fun appCache(main: MainActivity): SettingsStore =
        ViewModelProvider(main)[AppViewModel::class.java].appCache

    fun authViewModel(main: MainActivity): AuthViewModel =
        ViewModelProvider(main)[AuthViewModel::class.java]

    /** Logs [mobile] in through the program's AuthViewModel with the code the stand-in sent. */
    fun logIn(main: MainActivity, mobile: String) {
        val auth = authViewModel(main)
        auth.onLogin(mobile)
        waitUntil { backend!!.codeFor(mobile) != null && auth.mobile.value == mobile }
        auth.onVerify(backend!!.codeFor(mobile)!!)
        waitUntil { appCache(main).onlineToken != null && auth.profile != null }
    }

    /** Lays [list] out and returns the row at [position] once it exists. */
    fun row(list: RecyclerView, position: Int): View {
        var row: View? = null
        waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }
}
