package ir.cynorix.common.base.component.viewPager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The activity's pager adapter: one HostPagerFragment per navigation graph, in the map's order,
 * each started with its bundle and reporting destination changes to navControllerChangeListener.
 * The resumed (shown) page becomes the primary navigation fragment, so its graph gets back presses.
 */
class NavHostFragmentAdapter(
    private val supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val graphs: Map<Int, Bundle?>,
    private val navControllerChangeListener: OnDestinationChangedListener,
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    private val graphIds: List<Int> = graphs.keys.toList()

    init {
        registerFragmentTransactionCallback(object : FragmentTransactionCallback() {
            override fun onFragmentMaxLifecyclePreUpdated(fragment: Fragment, maxLifecycleState: Lifecycle.State) =
                if (maxLifecycleState != Lifecycle.State.RESUMED) super.onFragmentMaxLifecyclePreUpdated(fragment, maxLifecycleState)
                else FragmentTransactionCallback.OnPostEventListener { supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(fragment).commitNow() }
        })
    }

    override fun getItemCount() = graphs.size

    override fun createFragment(position: Int): Fragment =
        HostPagerFragment(graphIds[position], navControllerChangeListener, graphs[graphIds[position]])
}
