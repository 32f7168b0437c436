/*
 * Each companion function forwards its arguments unchanged to the matching directions class in
 * app.ui.detail. It returns that class as a NavDirections, so callers depend only on these names.
 */
package ir.cynorix.delta.presentation.main.home.detial

import androidx.navigation.NavDirections
import app.ui.detail.PostDetailSelfDirections
import app.ui.detail.PostDetailToCommentDirections
import app.ui.detail.PostDetailToPreviewDirections
import app.ui.detail.PostDetailToSubmitDialogDirections
import ir.cynorix.delta.domain.model.other.Comment
import ir.cynorix.delta.domain.model.request.SubmitCommentReq

/**
 * The actions out of the post detail; each action's body is its class in app.ui.detail.
 */
class PostDetailFragmentDirections private constructor() {
    companion object {
        fun actionSelf(postId: Long): NavDirections = PostDetailSelfDirections(postId)

        fun actionPreviewPopup(imageList: Array<String>?, title: String?): NavDirections =
            PostDetailToPreviewDirections(imageList, title)

        /**
         * comments and myScore may be null. They are handed on unchanged.
         */
        fun actionPostDetailToCommentFragment(
            commentStatus: Boolean,
            postId: Int,
            comments: Array<Comment>?,
            myScore: String?
        ): NavDirections = PostDetailToCommentDirections(commentStatus, postId, comments, myScore)

        fun actionPostDetailToSubmitDialog(submitPostReq: SubmitCommentReq, hasRate: Boolean): NavDirections =
            PostDetailToSubmitDialogDirections(submitPostReq, hasRate)
    }
}
