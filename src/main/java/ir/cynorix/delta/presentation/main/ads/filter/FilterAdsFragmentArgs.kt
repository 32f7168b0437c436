/*
 * Carries the one required integer id that a navigation destination needs, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "id"; both readers throw when the key is
 * missing.
 */
package ir.cynorix.delta.presentation.main.ads.filter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FilterAdsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): FilterAdsFragmentArgs {
      bundle.setClassLoader(FilterAdsFragmentArgs::class.java.classLoader)
      val __id : Int
      // A Bundle returns 0 for an absent int, so the key is checked first to tell a missing id
      // apart from a real 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return FilterAdsFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterAdsFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // The handle can store null under the key, but the Int field needs a value.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return FilterAdsFragmentArgs(__id)
    }
  }
}
