package ir.cynorix.delta.presentation.main.ads.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.cynorix.delta.R

/**
 * Actions from the ads home. Argument keys are those of ListAdsFragmentArgs and
 * SubGroupFragmentArgs.
 */
class AdsMainFragmentDirections private constructor() {

    /**
     * categoryId is the tapped item's parent (the list's parentGroupId). An item listed as a whole
     * group goes in as childCategoryId (the list's parentId) and leaves id 0.
     */
    private data class ActionAdsFragmentToAdsListFragment(
        val id: Int,
        val title: String,
        val categoryId: Int,
        val childCategoryId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_adsFragment_to_adsListFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("id", id)
                putInt("parentId", childCategoryId)
                putString("title", title)
                putInt("parentGroupId", categoryId)
            }
    }

    private data class ActionAdsFragmentToAdsDetailFragment(
        val id: Int,
        val title: String,
        val child: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_adsFragment_to_adsDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("id", id)
                putString("title", title)
                putInt("parentGroupId", child)
            }
    }

    companion object {
        fun actionAdsFragmentToCityListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_adsFragment_to_cityListFragment)

        fun actionAdsFragmentToAdsListFragment(
            id: Int = 0,
            title: String,
            categoryId: Int,
            childCategoryId: Int = 0
        ): NavDirections = ActionAdsFragmentToAdsListFragment(id, title, categoryId, childCategoryId)

        /** Opens the sub-group screen of the tapped group. */
        fun actionAdsFragmentToAdsDetailFragment(id: Int, title: String, child: Int): NavDirections =
            ActionAdsFragmentToAdsDetailFragment(id, title, child)
    }
}
