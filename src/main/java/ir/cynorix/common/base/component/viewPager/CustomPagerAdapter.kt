/*
 * Supplies a ViewPager2 with one HostPagerFragment per navigation graph in graphMap. Each page
 * gets a listener on its own controller. That listener forwards every destination change to
 * navListener, sets the tab layout margin by whether the page is at its start destination, and
 * swaps in a new back callback. backCallback holds the one callback currently registered.
 */
package ir.cynorix.common.base.component.viewPager

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.common.applyInnerDestinationMargin
import app.ui.common.applyStartDestinationMargin
import com.google.android.material.tabs.TabLayout

class CustomPagerAdapter(
    val fragment: Fragment,
    private val graphMap: Map<Int, Bundle?>,
    private val navListener: OnDestinationChangedListener? = null,
    val navController: NavController? = null,
    val tabLayout: TabLayout? = null,
) : FragmentStateAdapter(fragment) {
    /**
     * Keys and values are read in the same iteration order, so index i pairs each graph with its
     * own bundle.
     */
    private val graphArray: Array<Int> = graphMap.keys.toTypedArray()
    private val bundleArray: Array<Bundle?> = graphMap.values.toTypedArray()

    private var backCallback: OnBackPressedCallback? = null

    override fun getItemCount() = graphMap.size

    override fun createFragment(position: Int): Fragment {

        val mNavListener =
            OnDestinationChangedListener { controller, destination, arguments ->

                navListener?.onDestinationChanged(controller, destination, arguments)
                tabLayout?.let {
                    // Compared against the page's own graph, not the outer navController's.
                    if (destination.id == controller.graph.startDestinationId)
                        applyStartDestinationMargin(it)
                    else
                        applyInnerDestinationMargin(it)
                }

                // At the graph's start destination back goes up in the outer controller,
                // otherwise it goes up inside this page's graph.
                backCallback?.remove()
                // With fragment as the lifecycle owner, the dispatcher drops this callback once
                // that fragment is destroyed.
                fragment.requireActivity().onBackPressedDispatcher.addCallback(
                    fragment,
                    object : OnBackPressedCallback(navController != null) {
                        override fun handleOnBackPressed() {
                            // destination is the one from the change that created this callback,
                            // and the next change replaces the callback.
                            if (destination.id == controller.graph.startDestinationId)
                                navController?.navigateUp()
                            else
                                controller.navigateUp()
                        }
                    }.also { backCallback = it })

            }
        // Each call builds a new page; a position at or past getItemCount throws
        // ArrayIndexOutOfBoundsException.
        return HostPagerFragment(graphArray[position], mNavListener, bundleArray[position])
    }


}
