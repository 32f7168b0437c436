package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.cynorix.delta.R

/**
 * Opens the post detail screen for a post named by a notification, from any screen of the graph.
 */
class NotificationDirection(val postId: Long) : NavDirections {
    override val actionId: Int = R.id.action_global_postDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Same key as PostDetailSelfDirections: the detail screen reads "id".
            result.putLong("id", this.postId)
            return result
        }

    override fun equals(other: Any?): Boolean =
        this === other || (other is NotificationDirection && postId == other.postId)

    override fun hashCode(): Int = postId.hashCode()

    override fun toString(): String = "NotificationDirection(id=$postId)"
}
