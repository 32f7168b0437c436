/*
 * Navigation directions that open the user-gender edit dialog from the edit screen. They carry a
 * title, the current value, a message and a callback object. The arguments getter builds a new
 * Bundle on every read: the three strings go in as-is, possibly null, and the callback goes in as
 * Parcelable or Serializable. That choice comes from the callback's declared type.
 */
package app.presentation.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.account.edit.ParcelableCallbackFunctionTypeClass
import java.io.Serializable

class EditUserGenderDialogAction(
    val title: String?,
    val value: String?,
    val message: String?,
    val callback: ParcelableCallbackFunctionTypeClass
) : NavDirections {
    override val actionId: Int = R.id.action_editFragment_to_editUserGenderDialog

    override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            // The key names "title", "value" and "message" are what the destination dialog has to
            // look up.
            result.putString("value", this.value)
            result.putString("message", this.message)
            // This branch is decided by the class, not the object, so it is the same for every
            // instance. If neither interface applies, the else branch throws on each access to
            // arguments.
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

    override fun toString(): String {
        return "ActionEditFragmentToEditUserGenderDialog(title=$title, value=$value, message=$message, callback=$callback)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps subclasses unequal to this type.
        if (other == null || other::class != this::class) return false

        other as EditUserGenderDialogAction

        if (title != other.title) return false
        if (value != other.value) return false
        if (message != other.message) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        // Worked case: all three strings null gives 31*(31*(31*0+0)+0) = 0, so the result is
        // callback.hashCode(). Larger hashes wrap on Int overflow without error.
        result = 31 * result + callback.hashCode()
        return result
    }
}
