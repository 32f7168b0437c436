/*
 * Shows a grid of cities fetched through `CityViewModel`, using the injected `CityAdsAdapter`.
 * Each time the city list arrives, the fragment computes a cell height from the screen width,
 * gives it to the adapter, and then submits the list. Tapping a city stores it as back-stack data
 * under `CITY_SELECTED` for the previous destination to read. On view setup, it reuses the cached
 * list after a dark mode switch, fetches again unless restored from the back stack, and fetches
 * again on pull-to-refresh.
 */
package ir.cynorix.delta.presentation.main.ads.city

import ir.cynorix.common.base.component.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.observeAppLiveData
import app.ui.common.screenWidth
import ir.cynorix.common.ext.setBackStackData
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentSelectCityBinding
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.sharedViewModel.AppViewModel
import ir.cynorix.delta.utils.EqualSpacingItemDecoration
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CityListFragment : Hilt_CityListFragment<FragmentSelectCityBinding>() {

    private val cityViewModel: CityViewModel by viewModels()
    private val appViewModel by activityViewModels<AppViewModel>()

    @Inject
    lateinit var cityAdsAdapter: CityAdsAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectCityBinding
        get() = FragmentSelectCityBinding::inflate

    override fun initObservers() {
        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        cityViewModel.citiesLiveData.observe(this) {
            // The height must be set before `submitList`, because the adapter applies it only when
            // it creates cells.
            setSizeItemAdapter()
            cityAdsAdapter.submitList(it.cities)
        }
    }

    /**
     * For example, a 1080 px screen with a 10 px offset gives (1080 - 80) / 3 = 333.33, so each
     * cell is 333 px high.
     */
    private fun setSizeItemAdapter() {
        val offset = resources.getDimensionPixelOffset(R.dimen.column_offset_recycle_view)
        // Item size: a third of the screen width left after the column spacing
        val width = (screenWidth() - (offset * 2 * 4)) / 3.0
        // The height is only updated while the view binding exists.
        binding?.rvCity?.let {
            cityAdsAdapter.setHeight(width.toInt())
        }
    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        (activityContext as? MainActivity)?.showBottomNavigationView(R.id.cityListFragment)

        binding?.apply {
            defaultLoading(this.sl)
            toolbar.setTitle(getString(R.string.select_city))
            rvCity.apply {
                adapter = cityAdsAdapter
                addItemDecoration(
                    EqualSpacingItemDecoration(
                        this.resources.getDimensionPixelOffset(R.dimen.column_offset_recycle_view),
                        2
                    )
                )
            }
            srAds.setOnRefreshListener {
                cityViewModel.getCity()
                // The refresh spinner is hidden right away instead of waiting for the response.
                srAds.isRefreshing = false
            }
        }

        cityAdsAdapter.onClickListener = {
            findNavController()
                .setBackStackData("CITY_SELECTED", it)
        }
        // After a dark mode switch, the already loaded list is shown again without a new request.
        // A view restored from the back stack keeps its state and does not fetch.
        if (isDarkModeSwitched && cityViewModel.citiesLiveData.value != null) {
            setSizeItemAdapter()
            cityAdsAdapter.submitList(cityViewModel.citiesLiveData.value?.cities)
        } else if (!isRestoredFromBackStack) {
            cityViewModel.getCity()
        }
    }
}
