/*
 * Carries the two navigation arguments that a detail-ad screen needs, an ad info id and a parent
 * group id. It converts them to and from a Bundle or a SavedStateHandle under the keys "infoId"
 * and "parentGroupId". The to- methods write both keys and the from- factories read the same keys
 * back, so the key strings must match on both sides, and a round trip through either container
 * gives an equal instance. Both values are required: a missing key, or a null stored in the
 * handle, makes the factories throw IllegalArgumentException instead of falling back to a default.
 */
package ir.cynorix.delta.presentation.main.ads.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailAdsFragmentArgs(
    val infoId: Long,
    val parentGroupId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("infoId", this.infoId)
        result.putInt("parentGroupId", this.parentGroupId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("infoId", this.infoId)
        result.set("parentGroupId", this.parentGroupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailAdsFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = DetailAdsFragmentArgs::class.java.classLoader
            val __infoId : Long
            // Presence is checked with containsKey because getLong returns 0 for an absent key,
            // and that would look the same as a real id of 0.
            if (bundle.containsKey("infoId")) {
                __infoId = bundle.getLong("infoId")
            } else {
                throw IllegalArgumentException("Required argument \"infoId\" is missing and does not have an android:defaultValue")
            }
            val __parentGroupId : Int
            if (bundle.containsKey("parentGroupId")) {
                __parentGroupId = bundle.getInt("parentGroupId")
            } else {
                throw IllegalArgumentException("Required argument \"parentGroupId\" is missing and does not have an android:defaultValue")
            }
            return DetailAdsFragmentArgs(__infoId, __parentGroupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetailAdsFragmentArgs {
            // The handle stores boxed values, so each read is nullable. A key that is present but
            // holds null is rejected on its own path, apart from a missing key, and after the null
            // check the smart cast lets the non-null constructor parameter accept it.
            val __infoId : Long?
            if (savedStateHandle.contains("infoId")) {
                __infoId = savedStateHandle["infoId"]
                if (__infoId == null) {
                    throw IllegalArgumentException("Argument \"infoId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"infoId\" is missing and does not have an android:defaultValue")
            }
            val __parentGroupId : Int?
            if (savedStateHandle.contains("parentGroupId")) {
                __parentGroupId = savedStateHandle["parentGroupId"]
                if (__parentGroupId == null) {
                    throw IllegalArgumentException("Argument \"parentGroupId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentGroupId\" is missing and does not have an android:defaultValue")
            }
            return DetailAdsFragmentArgs(__infoId, __parentGroupId)
        }
    }
}
