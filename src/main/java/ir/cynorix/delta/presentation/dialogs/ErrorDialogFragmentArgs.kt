/*
 * Carries an optional array of ErrorModel for the error dialog and converts it to and from a
 * Bundle or a SavedStateHandle under the key "errors". A missing key and a stored null are treated
 * alike: both read back as null errors, which matches the constructor default.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.cynorix.delta.domain.model.other.ErrorModel

data class ErrorDialogFragmentArgs(
    val errors: Array<ErrorModel>? = null,
) : NavArgs {
    fun toBundle() = Bundle().also {
        // Because this array is accepted by putParcelableArray, ErrorModel must be Parcelable. A
        // null array is stored as a key that maps to null.
        it.putParcelableArray("errors", errors)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["errors"] = errors
    }

    companion object ErrorDialogFragmentArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorDialogFragmentArgs {
            bundle.classLoader = ErrorDialogFragmentArgs::class.java.classLoader
            var errors: Array<ErrorModel>? = null
            if (bundle.containsKey("errors")) {
                // The bundle returns a plain Parcelable array, not ErrorModel[], so each element
                // is cast into a new typed array. For example, three stored errors give a new
                // array of size 3. An element that is not an ErrorModel throws ClassCastException.
                val parcelableArray = bundle.getParcelableArray("errors")
                if (parcelableArray != null) {
                    errors = Array(parcelableArray.size) {
                        parcelableArray[it] as ErrorModel
                    }
                } else {
                    errors = null
                }
            }
            return ErrorDialogFragmentArgs(errors)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorDialogFragmentArgs {
            var errors: Array<ErrorModel>? = null
            if (savedStateHandle.contains("errors")) {
                // Uses the same element-by-element copy as fromBundle, so callers get a correctly
                // typed Array<ErrorModel> from either source.
                val parcelableArray: Array<Parcelable?>? = savedStateHandle["errors"]
                if (parcelableArray != null) {
                    errors = Array(parcelableArray.size) {
                        parcelableArray[it] as ErrorModel
                    }
                } else {
                    errors = null
                }
            }
            return ErrorDialogFragmentArgs(errors)
        }
    }
}
