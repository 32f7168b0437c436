/*
 * Checks the navigation hand-off into the submit-comment dialog without launching any screen. The
 * generated directions from the post detail and from the comments must each carry their own action
 * id, and a bundle that SubmitCommitDialogArgs reads back into the same request and flag. A second
 * test requires fromBundle to reject a bundle that holds the flag but no request.
 */
package ir.cynorix.delta.presentation.main.home

import android.os.Bundle
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.model.request.SubmitCommentReq
import ir.cynorix.delta.presentation.main.home.detial.CommentFragmentDirections
import ir.cynorix.delta.presentation.main.home.detial.PostDetailFragmentDirections
import ir.cynorix.delta.presentation.main.home.detial.SubmitCommitDialogArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hand-off to the submit dialog: what the detail and the comments send is what it reads. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    @Test
    fun bothWaysToTheSubmitDialogCarryTheRequestItReads() {
        val req = SubmitCommentReq(score = 4, postId = 101, parentId = 0)
        val fromDetail = PostDetailFragmentDirections.actionPostDetailToSubmitDialog(req, true)
        val fromComments = CommentFragmentDirections.actionCommentFragmentPoSubmitDialog(req, false)
        assertEquals(R.id.action_postDetailFragment_to_submitDialogFragment, fromDetail.actionId)
        assertEquals(R.id.action_commentFragment_to_submitDialogFragment, fromComments.actionId)
        // The round trip through fromBundle must return equal args, so renaming or retyping an
        // argument in either action breaks this assertion.
        assertEquals(SubmitCommitDialogArgs(req, true), SubmitCommitDialogArgs.fromBundle(fromDetail.arguments))
        assertEquals(SubmitCommitDialogArgs(req, false), SubmitCommitDialogArgs.fromBundle(fromComments.arguments))
    }

    @Test(expected = IllegalArgumentException::class)
    fun theSubmitDialogRefusesArgumentsWithoutARequest() {
        // Only hasRate is put, so fromBundle is expected to throw IllegalArgumentException for the
        // missing request.
        SubmitCommitDialogArgs.fromBundle(Bundle().apply { putBoolean("hasRate", false) })
    }
}
