/*
 * The two companion factories each return a private data-class NavDirections. One carries a filter
 * id to the filter screen; the other carries an info id and parent group id to the ad detail. Each
 * Bundle is rebuilt on every read.
 */
package ir.cynorix.delta.presentation.main.ads.listads

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.cynorix.delta.R

/**
 * Actions from the ad list. Keys are those of FilterAdsFragmentArgs and DetailAdsFragmentArgs.
 */
class ListAdsFragmentDirections private constructor() {

    private data class ActionListAdsFragmentToFilterAdsFragment(val id: Int) : NavDirections {
        override val actionId: Int = R.id.action_listAdsFragment_to_filterAdsFragment

        override val arguments: Bundle
            get() = Bundle().apply { putInt("id", id) }
    }

    /**
     * infoId is a Long, put with putLong, so the receiving side must read it as a long.
     */
    private data class ActionListAdsFragmentToAdDetailFragment(
        val infoId: Long,
        val parentGroupId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_listAdsFragment_to_adDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("infoId", infoId)
                // The receiving side reads parentGroupId as an int from this key.
                putInt("parentGroupId", parentGroupId)
            }
    }

    companion object {
        fun actionListAdsFragmentToFilterAdsFragment(id: Int): NavDirections =
            ActionListAdsFragmentToFilterAdsFragment(id)

        fun actionListAdsFragmentToAdDetailFragment(infoId: Long, parentGroupId: Int): NavDirections =
            ActionListAdsFragmentToAdDetailFragment(infoId, parentGroupId)
    }
}
