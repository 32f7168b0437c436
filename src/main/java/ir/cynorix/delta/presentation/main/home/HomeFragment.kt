/*
 * Builds the home screen: a tab strip tied to a ViewPager of post lists, with one page per menu
 * entry. viewHandler picks the data path. With a connection it asks PostViewModel for app
 * settings, and onAppSettingLoaded may show a policy alert, update dialog or delayed login before
 * it requests menus. Offline it requests menus directly. onMenusLoaded passes them to
 * setDynamicFragmentToTabLayout, which sorts them, creates the pager adapter, binds the tabs and
 * selects a page, while the shared appCache keeps the page index between view destruction and
 * onStart.
 */
package ir.cynorix.delta.presentation.main.home

import ir.cynorix.common.base.component.BaseFragment
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.logDebugWithDefaultTag
import app.ui.common.observeAppLiveData
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentHomeBinding
import ir.cynorix.delta.domain.model.AppSettingResponse
import ir.cynorix.delta.domain.room.offline.Menu
import ir.cynorix.delta.presentation.main.account.favorite.FavoriteViewModel
import ir.cynorix.delta.presentation.updateapp.UpdateAppDialog
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.dorravo.Metrix

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment() : Hilt_HomeFragment<FragmentHomeBinding>() {
    /**
     * The view models are activity-scoped, so loaded menus and settings outlive this fragment's
     * view and are reused when the view is rebuilt.
     */
    private val postViewModel by activityViewModels<PostViewModel>()
    private val appViewModel by activityViewModels<AppViewModel>()
    private val favoriteViewModel by activityViewModels<FavoriteViewModel>()
    /**
     * This is set the first time tabs are built and is not cleared in onDestroyView, so later menu
     * emissions do not rebuild the tabs.
     */
    private var mDynamicFragmentAdapter: PostsFragmentAdapter? = null
    var menus: List<Menu>? = null
    private var tabMenus: List<Menu>? = null

    /**
     * The selected tab gets the full colour, the others a half-transparent copy. For example,
     * "#FF0000" gives "#FF0000" and "#80FF0000". The input must be "#RRGGBB", because an
     * eight-digit colour would become ten digits and parseColor would throw.
     */
    private fun buildColorStateList(bgColor: String): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )
        val colors = intArrayOf(
            Color.parseColor(bgColor),
            Color.parseColor("#80" + bgColor.substringAfter("#"))
        )
        return ColorStateList(states, colors)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    override fun initObservers() {
        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        // Both observers use the fragment itself as lifecycle owner, so updates are delivered only
        // while it is started.
        postViewModel.liveMenusResult.observe(this, ::onMenusLoaded)
        postViewModel.appSettingResult.observe(this, ::onAppSettingLoaded)
    }

    private fun onMenusLoaded(list: List<Menu>) {
        menus = list
        // Tabs are built only once. Later emissions just refresh the menus field.
        if (mDynamicFragmentAdapter == null) {
            setDynamicFragmentToTabLayout(list)
        }
    }

    private fun onAppSettingLoaded(data: AppSettingResponse) {
        // The flag is cleared on the shared response object, so a redelivery of the same LiveData
        // value does not open the policy screen again.
        if (data.changePolicyAlertShow) {
            data.changePolicyAlertShow = false
            loadChangePolicy(data.changePolicyAlertText)
        }
        // The update dialog and the login prompt never both run from one response. Login is
        // considered only when no update is pending.
        if (data.hasChanged) {
            UpdateAppDialog(requireContext()).apply {
                title = "بروز رسانی مجله نمونه"
                data.features?.let { features -> changeFeatures = features.toList() }
                isMandatory = data.isForce()
                updateVersion = data.downloadUrl
                if (!isShowing)
                    show()
            }
        } else {
            if (appViewModel.appCache.onlineToken == null && appViewModel.appCache.isShowLoginDialog) {
                (System.currentTimeMillis() - appViewModel.appCache.lastShowLoginTime).logDebugWithDefaultTag(
                    "timeTest last-current"
                )
                appViewModel.appCache.lastShowLoginTime.logDebugWithDefaultTag(
                    "timeTest lastShowLoginTime"
                )
                appViewModel.appCache.loginDialogPeriod.logDebugWithDefaultTag(
                    "timeTest loginDialogPeriod"
                )
                // The prompt appears only when the elapsed time exceeds the period. For example,
                // with the last showing at 1000 ms, a period of 5000 ms and the time now 7000 ms,
                // 6000 > 5000 and login is shown. The timestamp is refreshed in showLogin only if
                // navigation actually happens.
                if (System.currentTimeMillis() - appViewModel.appCache.lastShowLoginTime > appViewModel.appCache.loginDialogPeriod) {
                    showLogin()
                }
            }
        }
        // Menus are requested after the settings are handled, so on the online path the tabs are
        // built only after any dialog or navigation has been started.
        postViewModel.getMenuOfflineFirstAndOnLineIfNeed()
    }


    override fun onDestroyView() {
        // Saves the visible page so the next tab build can reopen it. onStart later resets it to
        // null, so a saved index survives only until then.
        appViewModel.appCache.setSelectCurrentItem(binding?.viewpager?.currentItem!!)
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The FCM token is fetched on the first visible pass, but not when the fragment comes back
        // from the back stack.
        if (!isRestoredFromBackStack) {
            inquiryFcmToken()
        }
    }

    override fun onStart() {
        super.onStart()
        appViewModel.appCache.setSelectCurrentItem(null)

    }

    private fun inquiryFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            onFcmTokenResult(it)
        }
    }

    private fun onFcmTokenResult(it: Task<String>) {
        // A failed task or a null token is dropped silently, and the view model is updated only
        // with a real token.
        if (!it.isSuccessful)
            return

        val token = it.result
        token?.let {
            appViewModel.updateToken(it)
        }
    }

    private fun loadChangePolicy(alertText: String?) {
        // Navigating only from the home destination stops a second navigation after the screen has
        // already changed, since the destination id would no longer match.
        if (findNavController().currentDestination?.id == R.id.homeFragment) {
            val bundle = Bundle().apply { putString("alertText", alertText) }
            findNavController().navigate(R.id.changePolicyAlertFragment, bundle)
        }
    }

    private fun requestPermissionNotification() {
        val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        val context = requireContext()
        // The request is made only on API 33 and above, where POST_NOTIFICATIONS exists, and only
        // when it is not yet granted. The result callback is empty, so a denial changes nothing
        // here.
        if (permissions.none {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            } && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val requestMultiplePermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
            }
            if (permissions.any {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }) {
                requestMultiplePermissionLauncher.launch(permissions)
            }
        }
    }

    private fun selectPage(index: Int) {
        // Passing true for updateSelectedTab moves both the indicator and the selected tab, and
        // then the pager follows the same index.
        binding?.tabLayout?.setScrollPosition(index, 0f, true, true)
        binding?.viewpager?.currentItem = index
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        requestPermissionNotification()
        binding?.apply {
            defaultLoading(sl)
            tabLayout.addOnTabSelectedListener(MenuTabListener(this))
            btnSearch.setOnClickListener { onSearchClick(it) }
        }
        // After a dark-mode switch, tabs are rebuilt from the menus already held by the view
        // model, without a network or database call.
        if (isDarkModeSwitched && postViewModel.liveMenusResult.value != null) {
            mDynamicFragmentAdapter =
                PostsFragmentAdapter(
                    childFragmentManager,
                    binding?.tabLayout?.tabCount!!,
                    postViewModel.liveMenusResult.value!!,
                    lifecycle
                )
            setDynamicFragmentToTabLayout(postViewModel.liveMenusResult.value!!)
        } else {
            if (isRestoredFromBackStack.not()) {
                // The connectivity check only picks the first request. Both branches end in
                // getMenuOfflineFirstAndOnLineIfNeed, because onAppSettingLoaded calls it too.
                val cm =
                    requireContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                val isConnected: Boolean =
                    activeNetwork?.isConnected == true
                if (isConnected) {
                    postViewModel.callApiSettingApi()
                } else {
                    postViewModel.getMenuOfflineFirstAndOnLineIfNeed()
                }
            } else {
                // On return from the back stack no request is made, and tabs are rebuilt from
                // cached menus if any exist.
                if (postViewModel.liveMenusResult.value != null)
                    setDynamicFragmentToTabLayout(postViewModel.liveMenusResult.value!!)
            }
        }
    }

    private inner class MenuTabListener(private val binding: FragmentHomeBinding) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Selections made while a layout pass is pending, such as those fired while tabs are
            // being set up, are not reported.
            if (binding.tabLayout.isLayoutRequested.not()) {
                // A position outside tabMenus gives a null title, which toString turns into the
                // text "null" in the event attributes.
                val title = tabMenus?.getOrNull(tab.position)?.title.toString()
                val attributes = HashMap<String, String>()
                attributes["at_menu_title"] = title
                Metrix.newEvent("umlnh", attributes)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    private fun setDynamicFragmentToTabLayout(list: List<Menu>) {
        // Tabs are shown in descending order
        val sortedMenus = list.sortedWith(MenuOrderComparator()).asReversed()
        tabMenus = sortedMenus
        // Manually created tabs are styled here, but TabLayoutMediator.attach below rebuilds the
        // tabs from the adapter, and setTabTitle applies the same styling there.
        sortedMenus.forEach {
            binding?.tabLayout?.apply {
                val tabItem: TabLayout.Tab = newTab()
                tabItem.setText(it.title)
                it.bgColor?.let { bgColor ->
                    val colorStateList = buildColorStateList(bgColor = bgColor)
                    val drawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.tabs)
                    drawable?.setTintList(colorStateList)
                    tabItem.view.background = drawable
                }
                binding?.tabLayout?.addTab(tabItem)
            }
        }
        binding?.apply {
            mDynamicFragmentAdapter =
                PostsFragmentAdapter(
                    childFragmentManager,
                    sortedMenus.size,
                    sortedMenus,
                    lifecycle
                )
            viewpager.adapter = mDynamicFragmentAdapter
            // The mediator asks setTabTitle for each page position, so tab text and colour always
            // come from the same sortedMenus order as the adapter.
            TabLayoutMediator(
                tabLayout,
                viewpager
            ) { tab, position -> setTabTitle(sortedMenus, tab, position) }.attach()
            // With no saved index, the page is computed from order values. For example, with
            // orders 1 to 5 the list is [5,4,3,2,1], and a default menu of order 2 gives 5 - 2 =
            // 3, its own position. With no default menu, the index is 5 - 1 = 4, the last page.
            // The index is correct only when orders run from 1 to the menu count.
            var index =
                appViewModel.appCache.selectCurrentItem
                    ?: (sortedMenus.size - (sortedMenus.lastOrNull { it.defaultSelected == true }?.order
                        ?: 1))

            selectPage(index)
            // The TabLayout's first child is the strip holding one view per tab, and only the
            // first tab's view gets the tabs_web background.
            val tabsLayout = tabLayout.getChildAt(0) as ViewGroup
            for (i in 0 until tabsLayout.childCount) {
                val tab = tabsLayout.getChildAt(i) as ViewGroup
                for (j in 0 until tab.childCount) {
                    if (i == 0 && tab.getChildAt(j) is TextView) {
                        // Padding is read before the background change and restored afterwards,
                        // because setting a background drawable can replace the view's padding
                        // with the drawable's own.
                        val paddingStart = tab.paddingStart
                        val paddingTop = tab.paddingTop
                        val paddingEnd = tab.paddingEnd
                        val paddingBottom = tab.paddingBottom
                        ViewCompat.setBackground(
                            tab,
                            AppCompatResources.getDrawable(
                                tab.context,
                                R.drawable.tabs_web
                            )
                        )
                        ViewCompat.setPaddingRelative(
                            tab,
                            paddingStart,
                            paddingTop,
                            paddingEnd,
                            paddingBottom
                        )
                    }
                }
            }
        }
    }

    private fun setTabTitle(list: List<Menu>, tab: TabLayout.Tab, position: Int) {
        // A position outside the list throws here. The mediator stays in range because the adapter
        // was built with sortedMenus.size pages.
        tab.setText(list[position].title)
        list[position].bgColor?.let { bgColor ->
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.tabs)
            drawable?.setTintList(buildColorStateList(bgColor = bgColor))
            tab.view.background = drawable
        }
    }

    private class MenuOrderComparator() : Comparator<Menu> {
        /**
         * Menus are compared by their order value alone, so menus with equal order keep their
         * relative input order in the stable sortedWith.
         */
        override fun compare(p0: Menu, p1: Menu) = compareValues(p0.order, p1.order)
    }

    private fun showLogin() {
        binding?.root?.let {
            // The login screen opens 2000 ms later. The destination is checked again after the
            // delay because the user may have left home in the meantime.
            it.postDelayed({
                if (findNavController().currentDestination?.id == R.id.homeFragment) {
                    appViewModel.appCache.lastShowLoginTime = System.currentTimeMillis()
                    findNavController().navigate(
                        R.id.loginFragment
                    )
                }
            }, 2000)
        }
    }

    private fun onSearchClick(it: View) {
        if (findNavController().currentDestination?.id == R.id.homeFragment) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_searchPostFragment))
        }
    }

    /**
     * Identifies this screen to BaseFragment as AppFragmentEnum.HOME_PAGE.
     */
    override fun fragmentEnum()= AppFragmentEnum.HOME_PAGE

}
