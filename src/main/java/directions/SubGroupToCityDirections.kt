package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.cynorix.delta.R

/**
 * From a sub-group to its ad list. Keys are those of ListAdsFragmentArgs.
 */
data class SubGroupToCityDirections(
    val id: Int,
    val parentId: Int,
    val title: String,
    val parentGroupId: Int
) : NavDirections {
    override val actionId: Int = R.id.action_subGroupFragment_to_listAdsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("id", id)
            putInt("parentId", parentId)
            putString("title", title)
            putInt("parentGroupId", parentGroupId)
        }
}
