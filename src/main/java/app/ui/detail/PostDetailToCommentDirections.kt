/*
 * Navigation request from the post detail screen to the comment screen, carrying whether
 * commenting is open, the post id, an optional comment array and an optional score. arguments
 * packs all four under their own names; a null comment array or score is stored as a null entry
 * rather than left out.
 */
package app.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.model.other.Comment

class PostDetailToCommentDirections(
    val commentStatus: Boolean,
    val postId: Int,
    val comments: Array<Comment>?,
    val myScore: String?

) : NavDirections {
    override fun toString(): String {
        return "ActionPostDetailFragmentToCommentFragment(commentStatus=$commentStatus, postId=$postId, comments=${comments.contentToString()}, myScore=$myScore)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostDetailToCommentDirections) return false
        if (commentStatus != other.commentStatus) return false
        if (postId != other.postId) return false
        if (comments != other.comments) return false
        if (myScore != other.myScore) return false
        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The cast lets the Comment array go into a Parcelable array slot; a null array stays
            // null.
            result.putParcelableArray("comments", this.comments as Array<Parcelable>?)
            result.putBoolean("commentStatus", this.commentStatus)
            result.putString("myScore", this.myScore)
            result.putInt("postId", this.postId)
            return result
        }

    override val actionId: Int
        get() = R.id.action_postDetailFragment_to_CommentFragment

    override fun hashCode(): Int {
        var result = commentStatus.hashCode()
        result = 31 * result + postId.hashCode()
        // A null field adds 0 at its step. For example, commentStatus false, postId 0 and both
        // nulls give 1237, then 38347, then 1188757, then 36851467.
        result = 31 * result + (comments?.contentHashCode() ?: 0)
        result = 31 * result + (myScore?.hashCode() ?: 0)
        return result
    }
}
