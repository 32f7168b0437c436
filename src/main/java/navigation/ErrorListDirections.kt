package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.model.other.ErrorModel

/**
 * Opens the error list dialog from the feedback form with the errors found in it.
 */
class ErrorListDirections(val errors: Array<ErrorModel>?) : NavDirections {

    override val actionId: Int = R.id.action_feedBackFragment_to_errorDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Same key as ErrorDialogFragmentArgs reads.
            result.putParcelableArray("errors", this.errors)
            return result
        }
}
