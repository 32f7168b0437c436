/*
 * The companion factory wraps the region id in a private data-class NavDirections. Its Bundle
 * holds that id under "id", paired with the filter-to-region action.
 */
package ir.cynorix.delta.presentation.main.ads.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.cynorix.delta.R

/**
 * From the filter to the region picker. The key is that of RegionAdsFragmentArgs.
 */
class FilterAdsFragmentDirections private constructor() {

    /**
     * As a data class, two directions with the same id compare equal.
     */
    private data class ActionFilterAdsFragmentToSelectRegionFragment(val id: Int) : NavDirections {
        override val actionId: Int = R.id.action_filterAdsFragment_to_selectRegionFragment

        override val arguments: Bundle
            get() = Bundle().apply { putInt("id", id) }
    }

    companion object {
        fun actionFilterAdsFragmentToSelectRegionFragment(id: Int): NavDirections =
            ActionFilterAdsFragmentToSelectRegionFragment(id)
    }
}
