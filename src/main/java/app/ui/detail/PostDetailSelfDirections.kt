/*
 * Navigation request that reopens the post detail screen on itself for another post, passing only
 * the post id in a one-entry Bundle.
 */
package app.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.cynorix.delta.R

class PostDetailSelfDirections(val postId: Long) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key is "id", not "postId", so the receiving screen must read it under that name.
            result.putLong("id", this.postId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostDetailSelfDirections) return false
        if (postId != other.postId) return false
        return true
    }

    override val actionId: Int
        get() = R.id.action_postDetailFragment_self

    override fun hashCode(): Int {
        return postId.hashCode()
    }

    override fun toString(): String {
        return "ActionPostDetailFragmentSelf(id=$postId)"
    }
}
