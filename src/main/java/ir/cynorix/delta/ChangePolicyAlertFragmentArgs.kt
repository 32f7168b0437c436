/*
 * Carries the single required alertText argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "alertText" key. Both factory methods reject a missing key or a
 * null value with IllegalArgumentException. A constructed instance therefore always holds a
 * non-null string, and the two sources fail in the same way.
 */
package ir.cynorix.delta

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangePolicyAlertFragmentArgs(
  val alertText: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("alertText", this.alertText)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("alertText", this.alertText)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePolicyAlertFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = ChangePolicyAlertFragmentArgs::class.java.classLoader
      val __alertText : String?
      if (bundle.containsKey("alertText")) {
        __alertText = bundle.getString("alertText")
        // containsKey alone is not enough, because a key can be present with a null value that the
        // non-null property cannot hold.
        if (__alertText == null) {
          throw IllegalArgumentException("Argument \"alertText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"alertText\" is missing and does not have an android:defaultValue")
      }
      return ChangePolicyAlertFragmentArgs(__alertText)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePolicyAlertFragmentArgs {
      val __alertText : String?
      if (savedStateHandle.contains("alertText")) {
        // Applies the same two checks as fromBundle. For example, a handle without an alertText
        // key throws rather than giving an empty text.
        __alertText = savedStateHandle["alertText"]
        if (__alertText == null) {
          throw IllegalArgumentException("Argument \"alertText\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"alertText\" is missing and does not have an android:defaultValue")
      }
      return ChangePolicyAlertFragmentArgs(__alertText)
    }
  }
}
