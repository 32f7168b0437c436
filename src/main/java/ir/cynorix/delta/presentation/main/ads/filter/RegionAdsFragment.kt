/*
 * Shows a searchable list of regions and passes the tapped region back toward the filter screen.
 * On first creation it asks ListAdsViewModel for regions, using the cached city id and the
 * navigation id; the observer stores the response and fills the adapter. The search watcher is
 * attached only between onResume and onPause and filters that stored response. A click passes the
 * region to setBackStackData with a fixed key and the filter destination's id.
 */
package ir.cynorix.delta.presentation.main.ads.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.BaseFragment
import ir.cynorix.common.ext.setBackStackData
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentRegionAdsBinding
import ir.cynorix.delta.domain.model.ads.RegionAdsResponse
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.ads.adapter.RegionAdsAdapter
import ir.cynorix.delta.presentation.main.ads.listads.ListAdsViewModel
import ir.cynorix.delta.sharedViewModel.AppViewModel
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class RegionAdsFragment : Hilt_RegionAdsFragment<FragmentRegionAdsBinding>() {

    @Inject
    lateinit var regionAdsAdapter: RegionAdsAdapter
    /**
     * Holds the last full region result, which the search filters from; while it is null, every
     * search shows an empty list.
     */
    private var response: RegionAdsResponse? = null
    private val listAdsViewModel: ListAdsViewModel by viewModels()
    private val appViewModel: AppViewModel by activityViewModels()
    private val args: RegionAdsFragmentArgs by navArgs()
    private val filterList = ArrayList<RegionAdsResponse.Region>()


    override fun initObservers() {
        super.initObservers()
        // Each new result replaces both the stored response and the shown list, even if a search
        // term is already typed.
        listAdsViewModel.liveRegionsResult.observe(this) {
            response = it
            regionAdsAdapter.submitList(it.listRegion)
        }

    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegionAdsBinding =
        FragmentRegionAdsBinding::inflate

    override fun viewHandler(view: View, bundle: Bundle?) {
        (activityContext as? MainActivity)?.hideBottomNavigationView(R.id.regionAdsFragment)
        binding?.run {
            toolbar.setTitle("محله")
            rvRegion.apply {
                setHasFixedSize(true)
                adapter = regionAdsAdapter

            }

        }
        regionAdsAdapter.onClickListener = {
            findNavController().setBackStackData(
                key = "SELECT_REGION_FILTER_ADS",
                value = it,
                destinationId = R.id.filterAdsFragment
            )

        }
        // This is skipped when the fragment is restored from the back stack, so returning to this
        // screen does not send a new request.
        if (!isRestoredFromBackStack)
            listAdsViewModel.getSubGroupApi(appViewModel.appCache.selectCity.id, args.id)

    }

    override fun fragmentEnum(): AppFragmentEnum =
        AppFragmentEnum.REGION_ADS




    val textWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(str: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
            // Example: typing " ab " trims to "ab" and keeps regions whose title contains it in
            // any case, so "Cabin" matches; a null title never matches.
            if (str != null && str.toString().trim().isNotEmpty()) {
                filterList.clear()
                val key = str.toString().trim()
                filterList.addAll(response?.listRegion?.filter { it.title?.contains(key, true) == true }.orEmpty())
                // filterList is reused on every keystroke, so the adapter gets a copy of it.
                // notifyDataSetChanged then redraws all rows.
                regionAdsAdapter.submitList(filterList.toList())
                regionAdsAdapter.notifyDataSetChanged()
                return
            }
            // Null or blank text restores the full stored list.
            filterList.clear()
            filterList.addAll(response?.listRegion.orEmpty())
            regionAdsAdapter.submitList(filterList.toList())
            regionAdsAdapter.notifyDataSetChanged()
        }

        override fun beforeTextChanged(str: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

        }

        override fun afterTextChanged(arg0: Editable?) {

        }
    }


    override fun onResume() {
        super.onResume()
        // The watcher is added here and removed in onPause, so it is registered at most once per
        // resume.
        binding?.edtAdsSearch?.addTextChangedListener(textWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding?.edtAdsSearch?.removeTextChangedListener(textWatcher)
    }


}
