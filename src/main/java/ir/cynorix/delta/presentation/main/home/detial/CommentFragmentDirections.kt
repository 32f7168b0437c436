package ir.cynorix.delta.presentation.main.home.detial

import androidx.navigation.NavDirections
import app.ui.detail.CommentFragmentToSubmitDialogDirections
import ir.cynorix.delta.domain.model.request.SubmitCommentReq

/**
 * The actions out of the comments; the action's body is its class in app.ui.detail.
 */
class CommentFragmentDirections private constructor() {
    companion object {
        fun actionCommentFragmentPoSubmitDialog(submitPostReq: SubmitCommentReq, hasRate: Boolean): NavDirections =
            CommentFragmentToSubmitDialogDirections(submitPostReq, hasRate)
    }
}
