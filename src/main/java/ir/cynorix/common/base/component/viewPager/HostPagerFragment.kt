package ir.cynorix.common.base.component.viewPager

import android.os.Bundle
import android.view.View
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import ir.cynorix.common.R

/**
 * The no-arg constructor lets the framework recreate this fragment. After recreation the graph and
 * its bundle come from the arguments; navListener, an object of the old activity, is null.
 */
class HostPagerFragment() : Fragment(R.layout.fragment_host_pager) {
    private var graphId: Int? = null
    private var navListener: OnDestinationChangedListener? = null
    private var bundle: Bundle? = null

    constructor(
        @NavigationRes graphId: Int,
        navListener: OnDestinationChangedListener,
        bundle: Bundle? = null,
    ) : this() {
        this.graphId = graphId
        this.navListener = navListener
        this.bundle = bundle
        arguments = Bundle().apply { putInt("graphId", graphId); putBundle("bundle", bundle) }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the options menu for the page now showing.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must hold a NavHostFragment under navPager, or this cast throws.
        val navController =
            (childFragmentManager.findFragmentById(R.id.navPager) as NavHostFragment).navController
        (graphId ?: arguments?.getInt("graphId"))?.let { navController.setGraph(it, bundle ?: arguments?.getBundle("bundle")) }
        // So that findNavController() on this page (the activity's primary navigation fragment) finds it.
        Navigation.setViewNavController(view, navController)

        // Added after setGraph, so the listener runs at once for the start destination.
        navListener?.let {
            navController.addOnDestinationChangedListener(it)
        }
    }

}
