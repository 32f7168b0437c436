/*
 * Carries the four navigation arguments of the date dialog and converts them to and from a Bundle
 * or a SavedStateHandle under the keys title, value, message and callback. The to-methods write
 * all four keys. The from-methods require all four keys, accept null for the three strings but not
 * for the callback, and throw IllegalArgumentException otherwise. The callback is stored as
 * Parcelable or Serializable depending on which interface its class implements, with Parcelable
 * checked first.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.cynorix.delta.presentation.main.account.edit.ParcelableCallbackFunctionTypeClass
import java.io.Serializable

data class UserDateDialogArgs(
  val title: String?,
  val `value`: String?,
  val message: String?,
  val callback: ParcelableCallbackFunctionTypeClass
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("value", this.`value`)
    result.putString("message", this.message)
    // The check is made on the declared callback class, not on the instance, so every call takes
    // the same branch. If the class implemented both interfaces, the Parcelable branch would be
    // used.
    if (Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
      result.putParcelable("callback", this.callback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
      result.putSerializable("callback", this.callback as Serializable)
    } else {
      // Thrown before anything is returned, so a caller never receives a bundle without a callback
      // entry.
      throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key and uses the same type check, so fromSavedStateHandle reads back
   * exactly what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("value", this.`value`)
    result.set("message", this.message)
    if (Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
      result.set("callback", this.callback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
      result.set("callback", this.callback as Serializable)
    } else {
      throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserDateDialogArgs {
      // Setting the class loader lets a Parcelable callback be rebuilt from its class when the
      // bundle is unparcelled.
      bundle.setClassLoader(UserDateDialogArgs::class.java.getClassLoader())
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __value : String?
      if (bundle.containsKey("value")) {
        __value = bundle.getString("value")
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __callback : ParcelableCallbackFunctionTypeClass?
      if (bundle.containsKey("callback")) {
        // The same class-level check as in toBundle guards the cast, and the entry is read with
        // the untyped get before being cast to the callback type.
        if (Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java) ||
            Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
          __callback = bundle.get("callback") as ParcelableCallbackFunctionTypeClass?
        } else {
          throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the string arguments, the callback may not be null even when its key is present.
        if (__callback == null) {
          throw IllegalArgumentException("Argument \"callback\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle written by toBundle with title "T", value null, message null and a
      // callback yields args with those same four fields.
      return UserDateDialogArgs(__title, __value, __message, __callback)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserDateDialogArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // The generic lookup returns the stored value typed by inference as String?, and no class
        // loader setup is needed for a SavedStateHandle.
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __value : String?
      if (savedStateHandle.contains("value")) {
        __value = savedStateHandle["value"]
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __callback : ParcelableCallbackFunctionTypeClass?
      if (savedStateHandle.contains("callback")) {
        if (Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java) ||
            Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
          __callback = savedStateHandle["callback"]
        } else {
          throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__callback == null) {
          throw IllegalArgumentException("Argument \"callback\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
      }
      return UserDateDialogArgs(__title, __value, __message, __callback)
    }
  }
}
