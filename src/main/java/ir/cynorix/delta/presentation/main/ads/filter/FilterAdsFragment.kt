/*
 * Lets the user edit a working copy of the ad search request before handing it back to the
 * previous screen. onCreate takes the copy from the activity-scoped ListAdsViewModel, and
 * viewHandler then sets the district and position labels from it. The district row opens the
 * region selection screen, whose choice returns through the back stack handle and updates the
 * copy. The filter and delete buttons both post the copy under the "FILTER_ADS" key.
 */
package ir.cynorix.delta.presentation.main.ads.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.common.ext.getBackStackData
import ir.cynorix.common.ext.setBackStackData
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.common.widget.CustomToolbar
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentFilterAdsBinding
import ir.cynorix.delta.domain.model.ads.RegionAdsResponse
import ir.cynorix.delta.domain.model.request.SearchAdsReq
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.ads.listads.ListAdsViewModel
import ir.cynorix.delta.sharedViewModel.AppViewModel

@AndroidEntryPoint(BaseFragment::class)
class FilterAdsFragment : Hilt_FilterAdsFragment<FragmentFilterAdsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before viewHandler reads tempSearchAdsReq to fill the labels, so the
        // labels start from the list screen's current request.
        tempSearchAdsReq = listAdsViewModel.searchReq.copy()
    }

    /**
     * Request edited on this screen; every handler reaches it through safe calls, so a null value
     * makes them do nothing.
     */
    var tempSearchAdsReq: SearchAdsReq? = null
    private val listAdsViewModel by activityViewModels<ListAdsViewModel>()
    private val appViewModel by activityViewModels<AppViewModel>()

    private var goLocation = true
    private val args by navArgs<FilterAdsFragmentArgs>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFilterAdsBinding
        get() = FragmentFilterAdsBinding::inflate

    override fun onResume() {
        super.onResume()
    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun fragmentEnum(): AppFragmentEnum = AppFragmentEnum.FILTER_ADS

    @SuppressLint("MissingPermission")
    private fun initializeLocationComponent() {
    }

    private fun setupToolbar(): CustomToolbar? = binding?.toolbar?.apply {
        setup("", listOf(R.drawable.ic_clear)) { }
    }

    override fun initBackStackObservers() {
        super.initBackStackObservers()
        // The region arrives under "SELECT_REGION_FILTER_ADS" on this entry's own saved state
        // handle, after the selection screen opened by onNavigateClick returns.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { t ->
            // Region picked on the region selection screen
            getBackStackData<RegionAdsResponse.Region>("SELECT_REGION_FILTER_ADS", t) { region ->
                binding?.itvDistrict?.updateLabel("محله: ", region.title!!)
                // Choosing a district clears the coordinates to 0.0 and resets the position label,
                // so a district and a map position are never kept together.
                tempSearchAdsReq?.locationId = region.id.toInt()
                tempSearchAdsReq?.locationTitle = region.title
                binding?.itvCurrentLocation?.updateLabel(
                    "موقعیت آگهی: ",
                    "انتخاب کنید"
                )
                tempSearchAdsReq?.latitude = 0.0
                tempSearchAdsReq?.longitude = 0.0
            }
        }
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(
            R.id.filterAdsFragment)
        binding?.let {
            it.toolbar.apply {
                setTitle(getString(R.string.filter_requirement))
            }
            it.itvDistrict.setOnClickListener(this::onNavigateClick)
            it.btnFilter.setOnClickListener {
                // Posts the edited copy under "FILTER_ADS", the same key the delete button uses.
                findNavController().setBackStackData("FILTER_ADS", tempSearchAdsReq)
            }
            it.btnFilterDelete.setOnClickListener(this::onFilterDeleteClick)
            // A longitude of 0.0 counts as unset: 51.4 shows the selected label, while 0.0 or null
            // falls through to the run branch.
            tempSearchAdsReq?.longitude?.toDouble()?.takeIf { lng -> lng != 0.0 }?.let { a ->
                it.itvCurrentLocation.updateLabel("موقعیت آگهی: ", "انتخاب شده")
            } ?: run {
                it.itvCurrentLocation.updateLabel(
                    "موقعیت آگهی: ",
                    "انتخاب کنید"
                )
            }
            // Both a null title and an empty title show the placeholder label.
            if (!tempSearchAdsReq?.locationTitle.isNullOrEmpty()) {
                it.itvDistrict.updateLabel("محله: ", tempSearchAdsReq?.locationTitle!!)
            } else {
                it.itvDistrict.updateLabel("محله: ", "انتخاب کنید")
            }
        }
    }

    private fun onNavigateClick(v: View) {
        val navController = findNavController()
        // Passes this screen's args.id on to the region selection screen unchanged.
        val action = FilterAdsFragmentDirections.actionFilterAdsFragmentToSelectRegionFragment(args.id)
        navController.navigate(action)
    }

    /**
     * Resets the location fields to the unset values that viewHandler checks (0.0, 0, null), then
     * posts the result at once without waiting for the filter button.
     */
    private fun onFilterDeleteClick(v: View) {
        tempSearchAdsReq?.latitude = 0.0
        tempSearchAdsReq?.longitude = 0.0
        tempSearchAdsReq?.locationId = 0
        tempSearchAdsReq?.locationTitle = null
        binding?.itvDistrict?.updateLabel("محله: ", "انتخاب کنید")
        findNavController().setBackStackData("FILTER_ADS", tempSearchAdsReq)
    }
}
