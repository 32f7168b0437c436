/*
 * fromBundle rebuilds both fields from a navigation Bundle. It throws IllegalArgumentException if
 * either is missing.
 */
package ir.cynorix.delta.presentation.main.home.detial

import android.os.Bundle
import androidx.navigation.NavArgs
import ir.cynorix.delta.domain.model.request.SubmitCommentReq

/**
 * Navigation arguments for the submit-comment dialog, as its directions in app.ui.detail write
 * them: submitPostReq (Parcelable) and hasRate.
 */
data class SubmitCommitDialogArgs(
    val submitPostReq: SubmitCommentReq,
    val hasRate: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubmitCommitDialogArgs {
            bundle.classLoader = SubmitCommitDialogArgs::class.java.classLoader
            // getParcelable(String) is deprecated from API 33; the suppression covers that call.
            @Suppress("DEPRECATION")
            val submitPostReq = bundle.getParcelable<SubmitCommentReq>("submitPostReq")
                ?: throw IllegalArgumentException("Required argument \"submitPostReq\" is missing")
            // Checked because getBoolean returns false for a missing key, which would pass
            // silently as "no rate".
            if (!bundle.containsKey("hasRate"))
                throw IllegalArgumentException("Required argument \"hasRate\" is missing")
            return SubmitCommitDialogArgs(submitPostReq, bundle.getBoolean("hasRate"))
        }
    }
}
