/*
 * toBundle and fromBundle map the three fields to the keys "id", "title" and "parentGroupId".
 * fromBundle rejects a Bundle missing either int key, while title may be absent.
 */
package ir.cynorix.delta.presentation.main.ads.subgroup

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The group whose sub-groups are shown, its title, and the group above it.
 */
data class SubGroupFragmentArgs(
    val id: Int,
    val title: String?,
    val parentGroupId: Int
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("id", id)
        putString("title", title)
        putInt("parentGroupId", parentGroupId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubGroupFragmentArgs {
            // Set before any reads so the Bundle resolves its contents with this app's class
            // loader.
            bundle.classLoader = SubGroupFragmentArgs::class.java.classLoader
            // Checked explicitly because getInt returns 0 for a missing key, which could not be
            // told apart from a real id of 0.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("parentGroupId")) {
                throw IllegalArgumentException("Required argument \"parentGroupId\" is missing and does not have an android:defaultValue")
            }
            // For example, {id=5, parentGroupId=2} without "title" yields SubGroupFragmentArgs(5,
            // null, 2).
            return SubGroupFragmentArgs(bundle.getInt("id"), bundle.getString("title"), bundle.getInt("parentGroupId"))
        }
    }
}
