/*
 * Shows the subgroups of the group named in the navigation arguments, with the selected city in a
 * header. When the view is set up, it asks SubGroupViewModel for the subgroups, and each list the
 * LiveData emits is passed to SubGroupAdapter. Tapping the city card opens the city list. The city
 * chosen there comes back through the back stack, is stored in the activity-wide AppViewModel
 * cache and is shown again in the header. Tapping a subgroup moves on with that subgroup's id and
 * title plus this screen's ids.
 */
package ir.cynorix.delta.presentation.main.ads.subgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.buildCitySpan
import app.ui.common.observeAppLiveData
import dagger.hilt.android.AndroidEntryPoint
import directions.SubGroupToCityDirections
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.common.base.component.recyclerAdapter.StateAdapter
import ir.cynorix.common.ext.getBackStackData
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentSubGroupBinding
import ir.cynorix.delta.domain.model.ads.CityResponse
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.ads.adapter.SubGroupAdapter
import ir.cynorix.delta.sharedViewModel.AppViewModel
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SubGroupFragment : Hilt_SubGroupFragment<FragmentSubGroupBinding>() {
    override val bindingInflater: (
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ) -> FragmentSubGroupBinding = FragmentSubGroupBinding::inflate

    private val subGroupViewModel: SubGroupViewModel by viewModels()
    /**
     * Scoped to the activity, so the selected city in appCache is shared with other screens of the
     * same activity.
     */
    private val appViewModel: AppViewModel by activityViewModels()

    private val args by navArgs<SubGroupFragmentArgs>()

    @Inject
    lateinit var stateAdapter: StateAdapter

    @Inject
    lateinit var subGroupAdapter: SubGroupAdapter

    override fun initBackStackObservers() {
        super.initBackStackObservers()
        // The city picked on the city list screen comes back through the back stack
        getBackStackData<CityResponse.City>("CITY_SELECTED") { city ->
            appViewModel.appCache.selectCity = city
            // This must come after the assignment, because setCityName reads the city back from
            // appCache rather than from the callback argument.
            setCityName()
        }
    }

    override fun initObservers() {
        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        // Each emission replaces the whole adapter list, and a response whose subGroupList is null
        // throws here.
        subGroupViewModel.getLiveSubGroups().observe(this) { response ->
            subGroupAdapter.submitList(response.subGroupList!!)
        }
    }

    private fun setCityName() {
        // When the view binding is null, the header is simply not updated.
        binding?.let { nonNullBinding ->
            nonNullBinding.tvCitySelected.text =
                requireContext().buildCitySpan(
                    cityName = appViewModel.appCache.selectCity.title
                )
        }
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.subGroupFragment)
        binding?.let { nonNullBinding ->
            defaultLoading(nonNullBinding.sl)
            // The title is the requirements string and args.title joined by one space.
            nonNullBinding.toolbar.setTitle("${getString(R.string.requirements_title)} ${args.title}")
            setCityName()
            nonNullBinding.rvSubGroup.apply {
                setHasFixedSize(true)
                adapter = subGroupAdapter
            }
            nonNullBinding.srAds.setOnRefreshListener {
                nonNullBinding.srAds.isRefreshing = false
            }
            nonNullBinding.cvChangeCity.setOnClickListener {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_subGroupFragment_to_cityListFragment))
            }
        }

        // Forwards the item's id as Int, plus this screen's id and parent group id, to the ad
        // list.
        subGroupAdapter.onClickListener = { selectedItem ->
            findNavController().navigate(
                SubGroupToCityDirections(
                    selectedItem.id.toInt(),
                    args.id,
                    selectedItem.title!!,
                    args.parentGroupId
                )
            )
        }
        // After a dark mode switch, the list already held in the LiveData is reused without a new
        // request. On a return from the back stack, neither branch runs and nothing is fetched.
        // Only a fresh open calls the API with args.id.
        if (isDarkModeSwitched && subGroupViewModel.getLiveSubGroups().value != null)
            subGroupAdapter.submitList(subGroupViewModel.getLiveSubGroups().value?.subGroupList)
        else if (!isRestoredFromBackStack)
            subGroupViewModel.getSubGroupApi(args.id)
    }
}
