/*
 * Carries the one required integer id for the region ads screen through navigation. It writes the
 * id to a Bundle or a SavedStateHandle under the key "id" and reads it back from either one. Both
 * read paths throw IllegalArgumentException when the key is absent, so the writer must have stored
 * it first.
 */
package ir.cynorix.delta.presentation.main.ads.filter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegionAdsFragmentArgs(
    val id: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegionAdsFragmentArgs {
            bundle.classLoader = RegionAdsFragmentArgs::class.java.classLoader
            val __id : Int
            if (bundle.containsKey("id")) {
                // getInt returns 0 for a missing key, so containsKey is checked first to tell a
                // real 0 apart from an argument that was never passed.
                __id = bundle.getInt("id")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return RegionAdsFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegionAdsFragmentArgs {
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // The handle is untyped and can hold null under a present key, so contains alone
                // is not enough and a stored null is rejected here.
                if (__id == null) {
                    throw java.lang.IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return RegionAdsFragmentArgs(__id)
        }
    }
}
