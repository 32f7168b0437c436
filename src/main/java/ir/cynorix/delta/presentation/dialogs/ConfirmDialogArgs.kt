/*
 * Carries the arguments for a confirmation dialog, a nullable message and an accept callback, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "message" and
 * "accept_callback". Writers and readers must use the same key strings, so renaming a key on one
 * side breaks the round trip. How the callback is stored depends on whether its declared class
 * implements Parcelable or Serializable. That test checks the class, not the instance, so every
 * call takes the same branch. Readers throw IllegalArgumentException for a missing key or a null
 * callback, but accept a null message.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.cynorix.delta.presentation.main.account.edit.ParcelableCallbackFunctionTypeClass
import java.io.Serializable

data class ConfirmDialogArgs(
    val message : String?,
    val acceptCallback : ParcelableCallbackFunctionTypeClass,
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("message", message)
        // Parcelable is tried before Serializable, so a class that implements both is stored as a
        // Parcelable. The cast below cannot fail once this check passes.
        if (Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
            it.putParcelable("accept_callback", acceptCallback as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
            it.putSerializable("accept_callback", acceptCallback as Serializable)
        } else {
            throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    fun toSavedStateHandle() = SavedStateHandle().also {
        it["message"] = message
        if (Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
            it.set("accept_callback", acceptCallback as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)) {
            it.set("accept_callback", acceptCallback as Serializable)
        } else {
            throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object ConfirmDialogArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmDialogArgs {
            // Sets the class loader before any read so that the callback's own Parcelable class
            // can be resolved when the bundle is unmarshalled.
            bundle.classLoader = ConfirmDialogArgs::class.java.classLoader
            val message: String?
            if (bundle.containsKey("message")) {
                message = bundle.getString("message")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("accept_callback")) {
                throw java.lang.IllegalArgumentException("Required argument \"accept_callback\" is missing and does not have an android:defaultValue")
            }
            // The type check runs after both key checks, so a missing key is reported before an
            // unsupported type.
            if (!Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java) &&
                !Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)
            ) {
                throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored null reaches the elvis and throws IllegalArgumentException, while a value
            // of some other type fails the cast with ClassCastException instead.
            val acceptCallback = bundle["accept_callback"] as ParcelableCallbackFunctionTypeClass?
                ?: throw java.lang.IllegalArgumentException("Argument \"accept_callback\" is marked as non-null but was passed a null value.")
            return ConfirmDialogArgs(message, acceptCallback)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmDialogArgs {
            val message: String?
            if (savedStateHandle.contains("message")) {
                message = savedStateHandle["message"]
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val acceptCallback: ParcelableCallbackFunctionTypeClass? =
                if (savedStateHandle.contains("accept_callback")) {
                    if (!Parcelable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java) &&
                        !Serializable::class.java.isAssignableFrom(ParcelableCallbackFunctionTypeClass::class.java)
                    ) {
                        throw UnsupportedOperationException(ParcelableCallbackFunctionTypeClass::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    savedStateHandle["accept_callback"]
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"accept_callback\" is missing and does not have an android:defaultValue")
                }
            // A present key that holds null passes the key check above and is rejected here with
            // its own message.
            if (acceptCallback == null) {
                throw java.lang.IllegalArgumentException("Argument \"accept_callback\" is marked as non-null but was passed a null value")
            }
            return ConfirmDialogArgs(message, acceptCallback)
        }
    }
}
