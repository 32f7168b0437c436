/*
 * Holds the single required navigation argument, a WebMenu, and moves it to and from a Bundle or a
 * SavedStateHandle under the key "menu". Each conversion checks at runtime whether WebMenu
 * implements Parcelable or Serializable and picks the matching storage. If it implements neither,
 * the conversion throws UnsupportedOperationException. The two readers also reject an absent key
 * or a stored null with IllegalArgumentException, so a built instance always has a non-null menu.
 */
package ir.cynorix.delta.presentation.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.cynorix.delta.domain.room.offline.WebMenu
import java.io.Serializable

data class GameGuidelineDialogArgs(
  val menu: WebMenu,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a WebMenu implementing both is always written
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WebMenu::class.java)) {
      result.putParcelable("menu", this.menu as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebMenu::class.java)) {
      result.putSerializable("menu", this.menu as Serializable)
    } else {
      throw UnsupportedOperationException("${WebMenu::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WebMenu::class.java)) {
      // The same Parcelable-first order as toBundle, so both writers store the value in the same
      // form.
      result.set("menu", this.menu as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebMenu::class.java)) {
      result.set("menu", this.menu as Serializable)
    } else {
      throw UnsupportedOperationException("${WebMenu::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GameGuidelineDialogArgs {
      // The bundle is given this class's loader so that unparceling can resolve the WebMenu class
      // when the value is read.
      bundle.setClassLoader(GameGuidelineDialogArgs::class.java.classLoader)
      val __menu : WebMenu?
      if (bundle.containsKey("menu")) {
        // Either interface is accepted here because Bundle.get returns the stored object whichever
        // way it was written.
        if (Parcelable::class.java.isAssignableFrom(WebMenu::class.java) ||
            Serializable::class.java.isAssignableFrom(WebMenu::class.java)) {
          __menu = bundle.get("menu") as WebMenu?
        } else {
          throw UnsupportedOperationException("${WebMenu::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value, which is a separate failure from the key being
        // absent.
        if (__menu == null) {
          throw IllegalArgumentException("Argument \"menu\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so an absent key cannot be filled in and is an error.
        throw IllegalArgumentException("Required argument \"menu\" is missing and does not have an android:defaultValue")
      }
      return GameGuidelineDialogArgs(__menu)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameGuidelineDialogArgs {
      val __menu : WebMenu?
      if (savedStateHandle.contains("menu")) {
        if (Parcelable::class.java.isAssignableFrom(WebMenu::class.java) ||
            Serializable::class.java.isAssignableFrom(WebMenu::class.java)) {
          // SavedStateHandle.get casts the stored value to WebMenu? without any class loader step,
          // unlike fromBundle.
          __menu = savedStateHandle.get<WebMenu?>("menu")
        } else {
          throw UnsupportedOperationException("${WebMenu::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__menu == null) {
          throw IllegalArgumentException("Argument \"menu\" is marked as non-null but was passed a null value")
        }
      } else {
        // As in fromBundle, an absent key is an error because no default exists.
        throw IllegalArgumentException("Required argument \"menu\" is missing and does not have an android:defaultValue")
      }
      return GameGuidelineDialogArgs(__menu)
    }
  }
}
