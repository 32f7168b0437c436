/*
 * Navigation direction from the home screen to the web view, carrying a link and a title. Each
 * read of arguments builds a new Bundle with both strings under "link" and "title". Equality
 * compares both fields.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.cynorix.delta.R

internal class ActionHomeToWebView(
    val link: String,
    val title: String,
) : NavDirections {

    override val actionId: Int = R.id.action_homeFragment_to_webViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("link", this.link)
            result.putString("title", this.title)
            return result
        }

    override fun toString(): String {
        return "ActionHomeFragmentToWebViewFragment(link=$link, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToWebView) return false

        if (link != other.link) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Combines the two hashes with multiplier 31: link hash 1 and title hash 2 give 31 * 1 + 2 =
     * 33.
     */
    override fun hashCode(): Int {
        var result = link.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}
