/*
 * Holds the actions dialog's two arguments, a non-null text and a boolean state, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "text" and "state". Both readers throw
 * IllegalArgumentException on a missing key or a null text, so an instance is never built from
 * partial arguments.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ActionsDialogFragmentArgs(
  val text: String,
  val state: Boolean
) : NavArgs {
  /**
   * Writes both values under the keys that fromBundle reads, so a round trip gives an equal
   * object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("text", this.text)
    result.putBoolean("state", this.state)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("text", this.text)
    result.set("state", this.state)
    return result
  }

  companion object {
    /**
     * Both keys are required. A missing "state" throws instead of falling back to the false that
     * getBoolean would return.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActionsDialogFragmentArgs {
      // Points the bundle at this class's class loader before any value is read out of it.
      bundle.classLoader = ActionsDialogFragmentArgs::class.java.classLoader
      val __text : String?
      if (bundle.containsKey("text")) {
        __text = bundle.getString("text")
        if (__text == null) {
          throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
      }
      val __state : Boolean
      if (bundle.containsKey("state")) {
        __state = bundle.getBoolean("state")
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return ActionsDialogFragmentArgs(__text, __state)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActionsDialogFragmentArgs {
      val __text : String?
      if (savedStateHandle.contains("text")) {
        __text = savedStateHandle["text"]
        if (__text == null) {
          throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
      }
      // Read as a nullable Boolean because the handle stores boxed values. A stored null throws
      // instead of becoming false.
      val __state : Boolean?
      if (savedStateHandle.contains("state")) {
        __state = savedStateHandle["state"]
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return ActionsDialogFragmentArgs(__text, __state)
    }
  }
}
