/*
 * Hosts a ViewPager2 whose three pages each hold a navigation graph, and keeps the bottom
 * navigation bar and the pager in step in both directions. Whichever graph last reports a
 * destination change supplies the NavController used by the back callback and by the delayed
 * notification deep link. Back presses return to the first page, and then a second press within
 * two seconds removes the task. API errors from ApiStates are shown as messages, and activity
 * results go to an optional listener before the superclass handles them.
 */
package ir.cynorix.delta.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.navigation.NavController
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import listeners.BottomNavItemSelectedListener
import ir.cynorix.common.base.component.viewPager.NavHostFragmentAdapter
import ir.cynorix.common.base.component.viewPager.BottomNavPageChangeCallback
import ir.cynorix.common.base.component.viewPager.ViewPagerLifecycleObserver
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.ActivityMainBinding
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel
import ir.cynorix.delta.sharedViewModel.AppViewModel
import app.api.state.ApiStates
import app.ui.common.applyAlerterTheme
import app.ui.common.logDebugWithDefaultTag
import app.ui.common.hide
import app.ui.common.show
import directions.NotificationDirection

@AndroidEntryPoint(BaseAppActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Other code sets this to receive activity results. It is invoked before super, so it sees
     * each result first, and a new assignment replaces the previous listener.
     */
    var onActivityResultListener: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? =
        null

    private val appViewModel: AppViewModel by viewModels()
    private val favoriteViewModel: FavoriteViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate


    /**
     * Holds the controller that last reported a destination. It stays null until then, so an early
     * getNotification call navigates nowhere.
     */
    var navController: NavController? = null
    private var currentNavController: NavController? = null
    /**
     * Stays true for 2000 ms after a first back press, and doubleExit reads it to choose between
     * warning and exiting.
     */
    private var doubleBackToExit = false

    // region Init Part
    override fun initObservers() {
        super.initObservers()

        appViewModel.appLiveData.apply {
            // The msg of each API error is shown through showMessage. The other two states are
            // observed with empty handlers.
            ApiStates.apiError.observe(this@MainActivity) { error ->
                showMessage(error.msg)
            }
            ApiStates.pagingCallbacks.observe(this@MainActivity) {
            }
            ApiStates.apiEnumState.observe(this@MainActivity) {
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyAlerterTheme(this)
        super.onCreate(savedInstanceState)
        // The notification id is read 3000 ms after creation. Navigation needs navController, so
        // if no graph has reported a destination by then, the id is dropped.
        binding?.root?.postDelayed({ getNotification() }, 3000)
        applyAlerterTheme(this)
    }

    // Notifications
    private fun getNotification(intent: Intent? = getIntent()) {
        intent?.apply {
            // The id extra is parsed with toLong, so "42" navigates to NotificationDirection(42),
            // and text that is not a number throws NumberFormatException.
            getStringExtra("id")?.apply {
                navController?.navigate(
                    NotificationDirection(toLong())
                )
            }
        }
    }

    /**
     * The first call sets the flag, shows the exitApp toast and clears the flag after 2000 ms. A
     * second call inside that window exits, either by removing the task or through the default
     * back behaviour.
     */
    private fun doubleExit(removeTask: Boolean) {
        if (doubleBackToExit) {
            if (removeTask) finishAndRemoveTask() else super.onBackPressed()
            return
        }
        doubleBackToExit = true
        Toast.makeText(
            this,
            getString(R.string.exitApp),
            Toast.LENGTH_SHORT
        ).show()
        binding?.root?.postDelayed(
            {
                doubleBackToExit = false
            }, 2000
        )
    }

    override fun viewHandler(savedInstanceState: Bundle?) {
        val binding = binding ?: return

        // Only the keys are used, as graph ids. Their order sets the page order, and page i is
        // paired with bottom menu item i below.
        val navMap = mapOf(
            R.navigation.home_graph to null,
            R.navigation.settings_graph to null,
            R.navigation.profile_graph to null
        )

        binding.vpMain.adapter = NavHostFragmentAdapter(
            supportFragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            graphs = navMap,
            navControllerChangeListener = navControllerChangeListener()
        )

        // Runs when the shown graph is at its start (its NavController takes back otherwise). It
        // does nothing until a destination is known, then returns to the first page, and there
        // exits on a second back.
        this@MainActivity.onBackPressedDispatcher.addCallback {
            // The destination id is never used again; only a null destination makes the callback
            // return early.
            val currentFragment = this@MainActivity.currentNavController
                ?.currentDestination
                ?.id ?: return@addCallback

            if (binding.vpMain.currentItem != 0) binding.vpMain.currentItem = 0 else doubleExit(true)
        }

        binding.bnvMainActivity.apply {

            val screenIds = navMap.keys.toList()
            // For example, settings_graph at index 1 maps to menu[1].itemId. menu[index] throws if
            // the menu has fewer items than there are graphs.
            val screenIdsToMenuIds =
                screenIds.withIndex().associate { (index, value) -> value to menu[index].itemId }


            // Selecting a menu item moves the pager, and the page change callback below updates
            // the selected item, so each side follows the other.
            setOnNavigationItemSelectedListener(
                BottomNavItemSelectedListener(
                    screenIdsToMenuIds = screenIdsToMenuIds,
                    viewPager2 = binding.vpMain
                )
            )

            binding.vpMain.registerOnPageChangeCallback(
                BottomNavPageChangeCallback(
                    bottomNavView = this,
                    ids = screenIdsToMenuIds
                )
            )
        }


        lifecycle.addObserver(
            ViewPagerLifecycleObserver(
                viewPager = binding.vpMain,
                tabLayoutMediator = null,
                lifecycle = lifecycle
            )
        )
        // Swiping is turned off, so pages change only through the bottom bar or when the back
        // callback sets currentItem.
        swipeViewPager(false)
    }

    // endregion
    private fun navControllerChangeListener():NavController.OnDestinationChangedListener{
       return NavController.OnDestinationChangedListener { controller, destination, _ ->
            "ITEM label: ${destination.label}".logDebugWithDefaultTag("navController")
            // Every page's controller shares this listener, so both fields end up holding
            // whichever controller fired last.
            this@MainActivity.navController = controller


            // Destinations of the graph that currently have an entry on the back stack
            val stack = controller.graph.mapNotNull {
                try {
                    controller.getBackStackEntry(it.id)
                    it
                } catch (e: IllegalArgumentException) {
                    // The back stack does not contain an entry with the specified destinationId.
                    null
                }
            }
            stack.logDebugWithDefaultTag("navController back stack")
            currentNavController = controller
        }
    }


    // BottomNavigation
    fun hideBottomNavigationView(navGraphItemId: Int? = null) = when {
        binding != null -> {
            when (navGraphItemId) {
                null -> binding?.bnvMainActivity?.hide()

                else -> {
                    // With an id given, the bar is hidden only when it matches the current
                    // destination or no destination is known (a restored page has no view at
                    // first); otherwise it is left as is.
                    val currentFragmentId = supportFragmentManager.primaryNavigationFragment?.view?.findNavController()?.currentDestination?.id

                    when (currentFragmentId) {
                        navGraphItemId -> binding?.bnvMainActivity?.hide()
                        null -> binding?.bnvMainActivity?.hide()
                    }
                }
            }

            this.binding
        }
        else -> null
    }

    /**
     * Follows the same rules as hideBottomNavigationView but shows the bar. A non-null id that
     * differs from a known current destination leaves the bar unchanged.
     */
    fun showBottomNavigationView(navGraphItemId: Int? = null) = when{
        binding != null -> {
            when (navGraphItemId) {
                null -> binding?.bnvMainActivity?.show()

                else -> {
                    // The current destination comes from the view of the primary navigation
                    // fragment, not from currentNavController. This is null if that fragment has
                    // no view yet.
                    val currentFragmentId = supportFragmentManager.primaryNavigationFragment?.view?.findNavController()?.currentDestination?.id

                    when (currentFragmentId) {
                        navGraphItemId -> binding?.bnvMainActivity?.show()
                        null -> binding?.bnvMainActivity?.show()
                    }
                }
            }
            this.binding
        }
        else -> null
    }

    private fun swipeViewPager(enabled: Boolean) {
        // Setting isUserInputEnabled blocks swipes only; programmatic changes to currentItem still
        // work.
        binding?.vpMain?.isUserInputEnabled = enabled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResultListener?.invoke(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }


}
