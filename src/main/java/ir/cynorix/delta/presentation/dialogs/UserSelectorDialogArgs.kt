/*
 * Holds the dialog's four navigation arguments and converts them to and from a `Bundle` or a
 * `SavedStateHandle` under the keys `title`, `value`, `message` and `callback`. The three strings
 * may be `null`, but each key must be present when reading. The callback must be present and
 * non-null. Every write and read chooses Parcelable or Serializable storage by checking the
 * callback's declared class at runtime. When that class is neither, each method throws
 * `UnsupportedOperationException`.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.cynorix.delta.presentation.main.account.edit.ParcelableCallbackFunctionTypeClass
import java.io.Serializable

data class UserSelectorDialogArgs(
  val title: String?,
  val value: String?,
  val message: String?,
  val callback: ParcelableCallbackFunctionTypeClass
) :
    NavArgs {
  /**
   * Writes the three strings as they are, so a `null` string is stored under its key and still
   * counts as present for `fromBundle`.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("value", this.value)
    result.putString("message", this.message)
    // Parcelable is checked before Serializable, so a class that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
      result.putParcelable("callback", this.callback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
      result.putSerializable("callback", this.callback as Serializable)
    } else {
      throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same keys and the same Parcelable-first choice as `toBundle`, so `fromSavedStateHandle` can
   * read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["value"] = this.value
    result["message"] = this.message
    if (Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
      result["callback"] = this.callback as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
      result["callback"] = this.callback as Serializable
    } else {
      throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserSelectorDialogArgs {
      // Lets the Bundle unmarshal the callback's Parcelable class with the app's class loader
      // rather than the system default.
      bundle.setClassLoader(UserSelectorDialogArgs::class.java.classLoader)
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
        if (Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java) ||
            Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
          // The cast is to a nullable type, so a stored `null` passes here and is rejected just
          // below. A value of another class fails the cast with `ClassCastException`.
          __callback = bundle.get("callback") as ParcelableCallbackFunctionTypeClass?
        } else {
          throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Rejects an explicit `null` so the constructor gets a non-null callback, matching the
        // non-null property.
        if (__callback == null) {
          throw IllegalArgumentException("Argument \"callback\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"callback\" is missing and does not have an android:defaultValue")
      }
      return UserSelectorDialogArgs(__title, __value, __message, __callback)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserSelectorDialogArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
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
          // The handle's typed `get` infers the nullable callback type, so a stored `null` reaches
          // the check below.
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
      // Returned only after all four keys were found and the callback was confirmed non-null.
      return UserSelectorDialogArgs(__title, __value, __message, __callback)
    }
  }
}
