/*
 * Shows a grid of ad groups, an optional image slider and a second grid of scrolling ads, all
 * built from the response published by the fragment-scoped view model's liveMainAds. viewHandler
 * wires the adapters and pull-to-refresh. It then either redraws from the response already held,
 * after a dark-mode switch, or requests a new one unless the fragment was restored from the back
 * stack. Tapping a group stores it in adsItemSelected, and while no city is chosen it opens the
 * city list first. A city later delivered through this back-stack entry's SavedStateHandle under
 * KEY_SELECTED_CITY is written to the activity-scoped cache, and navigation resumes for the stored
 * item.
 */
package ir.cynorix.delta.presentation.main.ads.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.logDebugWithDefaultTag
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentAdsBinding
import ir.cynorix.delta.domain.model.ads.AdsResponse
import ir.cynorix.delta.domain.model.ads.CityResponse
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.ads.adapter.AdsGroupAdapter
import ir.cynorix.delta.presentation.main.ads.adapter.AdsScrollAdapter
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.cynorix.delta.utils.EqualSpacingItemDecoration
import javax.inject.Inject
import imageslider.SnackbarHost
import app.ui.common.logDebug
import app.ui.common.observeAppLiveData
import app.ui.common.screenWidth

@AndroidEntryPoint(BaseFragment::class)
class AdsMainFragment : Hilt_AdsMainFragment<FragmentAdsBinding>() {

    /**
     * Fragment-scoped, so the loaded response outlives view recreation; appViewModel is
     * activity-scoped and holds the cache whose selected city decides whether the city list must
     * be shown.
     */
    private val adsViewModel:AdsViewModel by viewModels()
    private val appViewModel:AppViewModel by activityViewModels()
    @Inject
    lateinit var adsGroupAdapter:AdsGroupAdapter
    @Inject
    lateinit var adsScrollAdapter:AdsScrollAdapter
    /**
     * Group last tapped, kept so navigation can continue once a city arrives back from the city
     * list; it is not cleared after navigating.
     */
    var adsItemSelected:AdsResponse.AdsItem?=null

    override fun fragmentEnum(): AppFragmentEnum = AppFragmentEnum.ADS_MAIN

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdsBinding
        get() = FragmentAdsBinding::inflate

    override fun initBackStackObservers() {
        super.initBackStackObservers()
        // The current entry's SavedStateHandle is where the city result is read and observed
        // below.
        val backStackEntry = findNavController().currentBackStackEntry
        backStackEntry?.savedStateHandle?.let { savedStateHandle ->

            val value = savedStateHandle.get<CityResponse.City>(KEY_SELECTED_CITY)
            "getBackStackData key = $KEY_SELECTED_CITY value = $value".logDebug("BackStackData")
            // Removing the key when the view is destroyed stops a recreated view from receiving
            // the same city again from getLiveData and navigating a second time.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    "getBackStackData remove key = $KEY_SELECTED_CITY".logDebug("BackStackData")
                    savedStateHandle.remove<CityResponse.City>(KEY_SELECTED_CITY)
                }
            }
            viewLifecycleOwner.lifecycle.addObserver(observer)

            // Only logs; all three observers receive the same emissions from one LiveData, and
            // only the third acts on them.
            savedStateHandle
                .getLiveData<CityResponse.City>(KEY_SELECTED_CITY)
                .observe(viewLifecycleOwner) { value ->
                    "getBackStackData observe key = $KEY_SELECTED_CITY value = $value".logDebug("BackStackData")
                }

            savedStateHandle
                .getLiveData<CityResponse.City>(KEY_SELECTED_CITY)
                .observe(viewLifecycleOwner) { value ->
                    "getBackStackData observeForever key = $KEY_SELECTED_CITY value = $value".logDebug("BackStackData")
                }

            savedStateHandle
                .getLiveData<CityResponse.City>(KEY_SELECTED_CITY)
                .observe(viewLifecycleOwner) { value ->
                    "getBackStackData observeFreshly key = $KEY_SELECTED_CITY value = $value".logDebug("BackStackData")
                    // The click handler compares this city's id with 0, so storing it here lets
                    // later taps go straight to navigateToNextPage.
                    appViewModel.appCache.selectCity = value
                    adsItemSelected?.let {
                        navigateToNextPage(it)
                    }
                }
        }
    }


    override fun initObservers() {
        super.initObservers()

        observeAppLiveData(appViewModel.appLiveData)

        // Each response sizes the group grid before submitting its list, then fills the slider,
        // sizes the scroll grid and submits its list.
        adsViewModel.liveMainAds.observe(this) { response ->
            setViewSize(response!!)
            adsGroupAdapter.submitList(response.groupList!!)
            sliderSection(response)
            setScrollAdsSize(response)
            scrollSection(response)
        }

    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.showBottomNavigationView(R.id.adsFragment)
        binding?.apply {
            defaultLoading(sl)
            toolbar.setTitle(getString(R.string.requirements))
            rvGroup.apply {
                adapter = adsGroupAdapter
                addItemDecoration(
                    EqualSpacingItemDecoration(
                        resources.getDimensionPixelOffset(R.dimen.column_offset_recycle_view),
                        2
                    )
                )
            }
            rvScroll.apply {
                adapter = adsScrollAdapter
                addItemDecoration(
                    EqualSpacingItemDecoration(
                        resources.getDimensionPixelOffset(R.dimen.column_offset_recycle_view),
                        2
                    )
                )
            }
            // The refreshing flag is cleared right after issuing the request, so the spinner does
            // not follow the load itself.
            srAds.setOnRefreshListener {
                adsViewModel.mainAdsApi()
                srAds.isRefreshing = false
            }
        }

        adsGroupAdapter.onClickListener = {
            adsItemSelected = it
            if (appViewModel.appCache.selectCity.id == 0L) {
                // Navigation actions only resolve from this destination; the check skips a second
                // navigate when a quick tap has already moved away.
                if (findNavController().currentDestination?.id == R.id.adsFragment) {
                    findNavController().navigate(
                        AdsMainFragmentDirections.actionAdsFragmentToCityListFragment()
                    )
                }
            } else {
                navigateToNextPage(it)
            }
        }

        // After a dark-mode switch the view is rebuilt but the view model keeps its response, so
        // the screen is redrawn without another request.
        if (isDarkModeSwitched && adsViewModel.liveMainAds.value != null){
            setViewSize(adsViewModel.liveMainAds.value!!)
            adsGroupAdapter.submitList(adsViewModel.liveMainAds.value?.groupList!!)

            sliderSection(adsViewModel.liveMainAds.value!!)
            setScrollAdsSize(adsViewModel.liveMainAds.value!!)
            scrollSection(adsViewModel.liveMainAds.value!!)
        } else {
            if (!isRestoredFromBackStack)
                adsViewModel.mainAdsApi()
        }
    }

    internal fun navigateToNextPage(adsItem: AdsResponse.AdsItem){
        // Both flags true opens the list with the item id as the first argument and parentId as
        // categoryId; isMelki false with showList true opens the list with the id as
        // childCategoryId; any other combination opens the detail page with parentId as child.
        if (adsItem.isMelki!! && adsItem.showList!!) {
            //melki and showList is true
            if (findNavController().currentDestination?.id == R.id.adsFragment) {
                findNavController().navigate(
                    AdsMainFragmentDirections.actionAdsFragmentToAdsListFragment(
                        adsItem.id.toInt(),
                        title = adsItem.title!!,
                        categoryId = adsItem.parentId!!
                    )
                )
            }
        } else if (adsItem.isMelki == false && adsItem.showList == true) {
            //not melki and showList is true
            if (findNavController().currentDestination?.id == R.id.adsFragment) {
                findNavController().navigate(
                    AdsMainFragmentDirections.actionAdsFragmentToAdsListFragment(
                        title = adsItem.title!!,
                        categoryId = adsItem.parentId!!,
                        childCategoryId = adsItem.id.toInt()
                    )
                )
            }
        } else {
            //otherwise open the detail page
            if (findNavController().currentDestination?.id == R.id.adsFragment){
                findNavController().navigate(
                    AdsMainFragmentDirections.actionAdsFragmentToAdsDetailFragment(
                        adsItem.id.toInt(),
                        adsItem.title!!,
                        child = adsItem.parentId!!
                    )
                )
            }
        }
    }

    private fun scrollSection(adsResponse: AdsResponse){
        adsResponse.adsScrollList?.let { adsScrollList ->
            if (adsScrollList.isNotEmpty())
                adsScrollAdapter.submitList(adsScrollList)
        }
    }

    private fun setScrollAdsSize(adsResponse: AdsResponse){
        // A count of 0 or less falls back to 2 columns, and each cell height is screen width
        // divided by columns, e.g. 1080 px over 2 columns gives 540 px.
        val column = if (adsResponse.columnCount!! > 0) adsResponse.columnCount!! else 2
        binding?.apply {
            rvScroll.layoutManager = GridLayoutManager(requireContext(), column)
            adsScrollAdapter.setHeight(screenWidth() / column)
        }
    }

    private fun setSlider(items:List<AdsResponse.AdsItem>) {
        binding?.slider?.apply {
            setItems(items, ImageView.ScaleType.FIT_XY)
            // Slider clicks only log the tapped position.
            setItemClickListener(object : SnackbarHost {
                override fun onItemClick(position: Int) {
                    this@AdsMainFragment.logDebugWithDefaultTag(position.toString())
                }
            })
        }
    }

    private fun setViewSize(adsResponse: AdsResponse) {
        // Falls back to 3 columns; the grid height is rows times a fixed dimension, e.g. 7 groups
        // in 3 columns gives ceil(7 / 3) = 3 rows.
        val column = if (adsResponse.columnCountGroup!! > 0) adsResponse.columnCountGroup!! else 3

        binding?.apply {
            rvGroup.layoutManager = GridLayoutManager(requireContext(), column)
            rvGroup.layoutParams.height =
                (rvGroup.resources.getDimensionPixelOffset(R.dimen.coulem_offset_recycle_view_in_register_estate)) * kotlin.math.ceil(adsResponse.groupList!!.size / column.toDouble()).toInt()
        }
    }

    private fun sliderSection(adsResponse: AdsResponse){
        // A null slide list leaves visibility unchanged, while an empty one hides both the label
        // and the slider.
        adsResponse.adsSlideList?.let { adsSlideList ->
            if (adsSlideList.isNotEmpty()) {
                visibleAndInvisibleSliderSection(View.VISIBLE)
                setSlider(adsSlideList)
            } else visibleAndInvisibleSliderSection(View.GONE)
        }
    }

    private fun visibleAndInvisibleSliderSection(flag:Int){
        binding?.apply {
            tvChosen.visibility = flag
            slider.visibility = flag
        }
    }
}

/**
 * Key under which a CityResponse.City is read from this screen's SavedStateHandle and removed
 * again when the view is destroyed.
 */
const val KEY_SELECTED_CITY = "CITY_SELECTED"
