/*
 * Navigation direction from the home screen to the game view, carrying one link string as its
 * argument.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.cynorix.delta.R

class ActionHomeToGameView(
    val link: String,
) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_gameViewFragment

    /**
     * Each read builds a new Bundle holding the link under the "link" key.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("link", this.link)
            return result
        }

    override fun toString(): String {
        return "ActionHomeFragmentToGameViewFragment(link=$link)"
    }

    /**
     * Equality and hashing use only the link, so two directions with the same link compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToGameView) return false

        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        return link.hashCode()
    }
}
