/*
 * Navigation directions that open the logout confirmation dialog from the edit screen, carrying a
 * message and a callback object. Unlike the edit-dialog directions, the callback is stored under
 * the key "accept_callback", and the receiving dialog has to read that name.
 */
package app.presentation.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.cynorix.delta.R
import ir.cynorix.delta.presentation.main.account.edit.ParcelableCallbackFunctionTypeClass
import java.io.Serializable

class LogoutDialogAction(
    val message: String?,
    val callback: ParcelableCallbackFunctionTypeClass
) : NavDirections {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact runtime class comparison, so subclasses never compare equal.
    if (other == null || other::class != this::class) return false

    other as LogoutDialogAction

    if (message != other.message) return false
    if (callback != other.callback) return false

    return true
  }

  override fun hashCode(): Int {
    var result = message?.hashCode() ?: 0
    // With a null message the first term is 0, so the hash is just callback.hashCode().
    result = 31 * result + callback.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionEditFragmentToLogoutDialog(message=$message, acceptCallback=$callback)"
  }

  override val actionId: Int = R.id.action_editFragment_to_logoutDialog

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      // A new Bundle is built on every read of arguments.
      val result = Bundle()
      result.putString("message", this.message)
      // Chosen by the declared class, so every instance takes the same branch. A class
      // implementing neither interface makes each read throw.
      if (Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
        result.putParcelable("accept_callback", this.callback as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
        result.putSerializable("accept_callback", this.callback as Serializable)
      } else {
        throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
