/*
 * Shows the "Games" entries of a menu list in a RecyclerView and turns a tap into one of three
 * navigations: login, a rules dialog, or a game web view. Menus come from the activity-scoped
 * PostViewModel, are sorted by their order field, and go to the injected adapter, whose click
 * callback routes through onWebMenuSelected. A WebMenu written under "GAME_START" into the current
 * back-stack entry's saved state also opens the web view. Every navigation here is skipped unless
 * the controller's current destination is homeFragment.
 */
package ir.cynorix.delta.presentation.main.games

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentGamesBinding
import ir.cynorix.delta.domain.room.offline.Menu
import ir.cynorix.delta.domain.room.offline.WebMenu
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.games.adapter.GameMenuAdapter
import ir.cynorix.delta.presentation.main.home.PostViewModel
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.dorravo.t_2
import javax.inject.Inject
import app.ui.common.logDebug
import navigation.ActionHomeToGameView
import navigation.ActionHomeToGuidelineDialog
import app.ui.common.showToast
import app.ui.common.sendEvent

@AndroidEntryPoint(BaseFragment::class)
class GamesFragment : Hilt_GamesFragment<FragmentGamesBinding>() {
    /**
     * Activity scope shares the loaded menus with other fragments of the same activity, which lets
     * viewHandler reuse a cached value instead of reloading.
     */
    private val postViewModel: PostViewModel by activityViewModels()
    /**
     * Scoped to this fragment; only its appCache is read or written here.
     */
    private val appViewModel: AppViewModel by viewModels()

    @Inject
    lateinit var gameMenuAdapter: GameMenuAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGamesBinding
        get() = FragmentGamesBinding::inflate

    override fun initBackStackObservers() {
        super.initBackStackObservers()
        val backStackEntry = findNavController().currentBackStackEntry
        // With no current back-stack entry, none of the observers below are registered.
        backStackEntry?.savedStateHandle?.apply {
            with("GAME_START") {
                "getBackStackData key = $this value = ${get<Any>(this)}".logDebug("BackStackData")

                viewLifecycleOwner.lifecycle.addObserver(
                    LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            "getBackStackData remove key = $this".logDebug("BackStackData")
                            // LiveData from a SavedStateHandle replays its last value to new
                            // observers, so dropping the key when the view is destroyed stops a
                            // recreated view from reopening the same game.
                            remove<Any>(this)
                        }
                    },
                )

                getLiveData<Any>(this).observe(viewLifecycleOwner) {
                    "getBackStackData observe key = $this value = $it".logDebug("BackStackData")
                }

                getLiveData<Any>(this).observe(viewLifecycleOwner) {
                    "getBackStackData observeForever key = $this value = $it".logDebug("BackStackData")
                }

                getLiveData<WebMenu>(this).observe(viewLifecycleOwner) {
                    "getBackStackData observeFreshly key = $this value = $it".logDebug("BackStackData")
                    // openWebView runs 200 ms later and checks the destination at that moment, not
                    // at delivery; if binding is null, nothing is posted.
                    binding?.root?.postDelayed({ openWebView(it) }, 200)
                }
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        postViewModel.liveMenusResult.observe(this@GamesFragment) { menus ->
            onMenusLoaded(menus)
        }
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.showBottomNavigationView(R.id.websitesFragment)

        binding?.run {
            rvMenu.adapter = gameMenuAdapter

            gameMenuAdapter.onClickListener = {
                onWebMenuSelected(it)
            }
        }

        // After a dark-mode switch with menus cached, the list is rebuilt from the cached value.
        // Otherwise a load runs on a fresh view or when nothing is cached. A view restored from
        // the back stack with data does neither and relies on the observer.
        if (isDarkModeSwitched && postViewModel.liveMenusResult.value != null) {
            postViewModel.liveMenusResult.value?.find { it.menuType == "Games" }?.run {
                gameMenuAdapter.submitList(list?.sortedWith(WebMenuOrderComparatorAlt()))
            }
        } else if (!isRestoredFromBackStack || postViewModel.liveMenusResult.value == null) {
            postViewModel.getMenuOfflineFirstAndOnLineIfNeed()
        }
    }

    private fun onMenusLoaded(menus: List<Menu>) {
        menus.find { it.menuType == "Games" }?.run {
            // Uses the first menu whose type is "Games". If none matches, the adapter keeps its
            // current list, and a null list clears it. sortedWith is stable, so items with equal
            // order keep their source order.
            gameMenuAdapter.submitList(list?.sortedWith(WebMenuOrderComparator()))
        }
    }

    private fun onWebMenuSelected(webMenu: WebMenu) {
        // The token check comes first, so a user without an online token reaches login before any
        // rules dialog or game.
        if (appViewModel.appCache.onlineToken == null) {
            showLogin()
        } else if (webMenu.showRulesDialog()) {
            onShowRulesDialog(webMenu)
        } else {
            openWebView(webMenu)
        }
    }

    private fun showLogin() {
        findNavController().apply {
            if (currentDestination?.id == R.id.homeFragment) {
                // The timestamp is stored only when navigation to login actually happens.
                appViewModel.appCache.lastShowLoginTime = System.currentTimeMillis()
                navigate(R.id.loginFragment)
            }
        }
    }

    /**
     * A title with no stored flag defaults to true and the dialog shows. A stored false for that
     * title skips it and opens the game directly.
     */
    private fun WebMenu.showRulesDialog() =
        appViewModel.appCache.getBoolean(title) ?: true

    private fun onShowRulesDialog(webMenu: WebMenu) {
        findNavController().apply {
            if (currentDestination?.id == R.id.homeFragment) {
                navigate(
                    ActionHomeToGuidelineDialog(webMenu),
                )
            }
        }
    }

    /**
     * Public because the delayed back-stack callback also calls it.
     */
    fun openWebView(webMenu: WebMenu) {
        findNavController().apply {
            if (currentDestination?.id == R.id.homeFragment) {
                val connectivityManager =
                    requireContext().applicationContext.getSystemService(
                        Context.CONNECTIVITY_SERVICE,
                    ) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // With no active or connected network, a toast is shown and both the navigation
                // and the event are skipped.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    requireContext().showToast(getString(R.string.internet_not_access))
                    return
                }

                navigate(
                    ActionHomeToGameView(
                        link = webMenu.link,
                    ),
                )
                // The event is sent only after the navigate call and carries the menu title.
                sendEvent(t_2("cbdeb", hashMapOf("at_game_title" to webMenu.title)))
            }
        }
    }

    /**
     * Orders items by their order field.
     */
    private class WebMenuOrderComparator : Comparator<WebMenu> {
        override fun compare(o1: WebMenu, o2: WebMenu): Int {
            // compareValues places a null order before any non-null one.
            return compareValues(o1.order, o2.order)
        }
    }

    private class WebMenuOrderComparatorAlt : Comparator<WebMenu> {
        override fun compare(o1: WebMenu, o2: WebMenu): Int {
            return compareValues(o1.order, o2.order)
        }
    }
}
