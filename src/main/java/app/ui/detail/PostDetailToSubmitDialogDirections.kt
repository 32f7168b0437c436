/*
 * Navigation request that opens the submit dialog straight from the post detail screen with a
 * comment request and a rating flag. It writes the same two argument keys as
 * CommentFragmentToSubmitDialogDirections and differs only in actionId, the type checked in
 * equals, and the toString text.
 */
package app.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.model.request.SubmitCommentReq
import java.io.Serializable

class PostDetailToSubmitDialogDirections(
    val submitPostReq: SubmitCommentReq,
    val hasRate: Boolean

) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a request type implementing both interfaces is stored
            // as a Parcelable, not a Serializable.
            if (Parcelable::class.java.isAssignableFrom(SubmitCommentReq::class.java)) {
                result.putParcelable("submitPostReq", this.submitPostReq as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubmitCommentReq::class.java)) {
                result.putSerializable("submitPostReq", this.submitPostReq as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SubmitCommentReq::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putBoolean("hasRate", this.hasRate)
            return result
        }

    /**
     * This value is stored once per instance at construction rather than read through a getter on
     * each access.
     */
    override val actionId: Int = R.id.action_postDetailFragment_to_submitDialogFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostDetailToSubmitDialogDirections) return false
        if (submitPostReq != other.submitPostReq) return false
        if (hasRate != other.hasRate) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is the request's hash times 31 plus the Boolean hash; a request hashing to 0
        // with hasRate false gives 1237.
        return submitPostReq.hashCode() * 31 + hasRate.hashCode()
    }

    override fun toString(): String {
        return "ActionPostDetailFragmentToSubmitDialogFragment(submitPostReq=$submitPostReq, hasRate=$hasRate)"
    }
}
