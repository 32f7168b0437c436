/*
 * Shows the web menu entries from the "Ads" menu group and opens the one the user picks. Menus
 * come from the activity-scoped PostViewModel. After a dark-mode switch they are read straight
 * from it; otherwise they are loaded and reach the injected adapter through the liveMenusResult
 * observer. A click first checks the online token in the shared app cache. Without a token it goes
 * to login; with one it appends any matching ads query string and opens the link, either in an
 * external browser or in the in-app web view.
 */
package ir.cynorix.delta.presentation.main.websites

import ir.cynorix.common.base.component.BaseFragment
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.sendEvent
import app.ui.common.showToast
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentWebsitesBinding
import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.home.PostViewModel
import ir.cynorix.delta.presentation.main.websites.adapter.WebMenuAdapter
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.dorravo.t_2
import javax.inject.Inject
import navigation.ActionHomeToWebView

@AndroidEntryPoint(BaseFragment::class)
class WebsitesFragment : Hilt_WebsitesFragment<FragmentWebsitesBinding>() {

    /**
     * Both view models are scoped to the activity, so menus and the app cache are shared with
     * other fragments and outlive this fragment's view.
     */
    private val postViewModel: PostViewModel by activityViewModels()
    private val appViewModel: AppViewModel by activityViewModels()

    @Inject
    lateinit var menuAdapter: WebMenuAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebsitesBinding
        get() = FragmentWebsitesBinding::inflate

    override fun viewHandler(view: View, bundle: Bundle?) {
        (activityContext as? MainActivity)?.showBottomNavigationView(R.id.websitesFragment)
        binding?.apply {
            rvMenu.adapter = menuAdapter

            menuAdapter.onClickListener = { webMenu ->
                if (appViewModel.appCache.onlineToken == null) {
                    showLogin()
                } else {
                    // Ads entries with a matching tag append their query parameters to the link
                    val appCache = appViewModel.appCache
                    (appCache.additionalAdsData?.find {
                        it.tag == webMenu.tag
                    })?.let { data ->
                        openWebView(webMenu.link + data.queryParam, webMenu.title, webMenu.externalBrowser)
                    } ?: openWebView(webMenu.link, webMenu.title, webMenu.externalBrowser)
                }
            }
        }

        // After a dark-mode switch, menus the view model already holds are resubmitted, sorted by
        // order, without starting a new load.
        if (isDarkModeSwitched && postViewModel.liveMenusResult.value != null) {
            postViewModel.liveMenusResult.value?.find { it.menuType == "Ads" }?.apply {
                val sortedList = list?.sortedBy { it.order }
                menuAdapter.submitList(sortedList)
            }
        } else if (!isRestoredFromBackStack || postViewModel.liveMenusResult.value == null) {
            postViewModel.getMenuOfflineFirstAndOnLineIfNeed()
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Each new menu result replaces the adapter list with the "Ads" group's list, or with null
        // when that group is absent.
        postViewModel.liveMenusResult.observe(this) { menus ->
            menuAdapter.submitList(menus.find { it.menuType == "Ads" }?.list)
        }
    }

    private fun openWebView(url: String, title: String, forceExternal: Boolean) {
        val attributes = HashMap<String, String>()
        attributes["at_site_title"] = title
        // The event is sent before the connectivity check, so it is recorded even when the link is
        // then refused for lack of network.
        sendEvent(t_2("cgefl", attributes))

        val cm = requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // With no active network the value is null, which counts as disconnected.
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (!isConnected) {
            requireContext().showToast(getString(R.string.internet_not_access))
            return
        }
        if (forceExternal) {
            val context = requireContext()
            try {
                val correctedUrl = if (url.startsWith("http")) url else "http://$url"
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(correctedUrl)))
            } catch (ex: ActivityNotFoundException) {
                context.showToast(context.getString(ir.cynorix.common.R.string.action_view_browser_not_found))
            }
        } else {
            findNavController().navigate(ActionHomeToWebView(url, title))
        }
    }

    private fun showLogin() {
        // Login opens only while the current destination is homeFragment, and lastShowLoginTime
        // records when that navigation happened.
        findNavController().currentDestination?.apply {
            if (id == R.id.homeFragment) {
                appViewModel.appCache.lastShowLoginTime = System.currentTimeMillis()
                findNavController().navigate(R.id.loginFragment)
            }
        }
    }
}
