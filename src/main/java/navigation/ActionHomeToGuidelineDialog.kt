/*
 * Navigation direction from the home screen to the guideline dialog, carrying a WebMenu as its
 * "menu" argument. The bundle is built on each read of arguments, and the way the menu is stored
 * is chosen at runtime from the interfaces WebMenu implements. Equality and hash depend only on
 * the menu.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.room.offline.WebMenu
import java.io.Serializable

internal class ActionHomeToGuidelineDialog(val menu: WebMenu) : NavDirections {

  override val actionId: Int = R.id.action_homeFragment_to_guidlinDialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(WebMenu::class.java)) {
          result.putParcelable("menu", this.menu as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WebMenu::class.java)) {
          result.putSerializable("menu", this.menu as Serializable)
      } else {
          // Reached only when WebMenu implements neither interface; the exception surfaces when
          // arguments are read.
          throw UnsupportedOperationException(WebMenu::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes rather than using an is check.
    if (other?.javaClass != javaClass) return false

    other as ActionHomeToGuidelineDialog

    if (menu != other.menu) return false

    return true
}

  override fun hashCode(): Int{
    return menu.hashCode()
  }

  override fun toString(): String {
    return "ActionHomeFragmentToGuidlinDialog(menu=$menu)"
  }
}
