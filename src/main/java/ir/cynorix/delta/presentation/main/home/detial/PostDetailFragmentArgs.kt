/*
 * Holds the single required Long id for the post detail screen. It converts that id to and from a
 * Bundle or a SavedStateHandle under the key "id". Both read paths throw IllegalArgumentException
 * when the key is missing, and the handle path also throws when the key maps to null.
 */
package ir.cynorix.delta.presentation.main.home.detial

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PostDetailFragmentArgs(
  val id: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostDetailFragmentArgs {
      bundle.classLoader = PostDetailFragmentArgs::class.java.classLoader
      val __id : Long
      // containsKey is needed because getLong returns 0 for a missing key, which would look like a
      // real id of 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return PostDetailFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostDetailFragmentArgs {
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // The key can exist while holding null. The non-null Long field cannot accept that value.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return PostDetailFragmentArgs(__id)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PostDetailFragmentArgs) return false

    if (this.id != other.id) return false
    return true
  }

  /**
   * Only id is hashed, matching equals, which compares only id.
   */
  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "PostDetailFragmentArgs(id=$id)"
}
