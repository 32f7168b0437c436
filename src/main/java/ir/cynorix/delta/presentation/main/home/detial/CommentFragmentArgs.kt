/*
 * Carries the comment screen's arguments between navigation destinations. commentStatus and postId
 * are required, while comments and myScore are optional and default to null. toBundle and
 * fromBundle, and toSavedStateHandle and fromSavedStateHandle, are mirror pairs that use the same
 * four string keys. A key renamed on one side must be renamed on its partner. equals, hashCode and
 * toString are overridden so that the comments array is handled by content.
 */
package ir.cynorix.delta.presentation.main.home.detial

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.cynorix.delta.domain.model.other.Comment
import java.util.Arrays

data class CommentFragmentArgs(
  val commentStatus: Boolean,
  val postId: Int,
  val comments: Array<Comment>? = null,
  val myScore: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putParcelableArray accepts this array only because Comment is a Parcelable type.
    result.putParcelableArray("comments", this.comments)
    result.putBoolean("commentStatus", this.commentStatus)
    result.putString("myScore", this.myScore)
    result.putInt("postId", this.postId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("comments", this.comments)
    result.set("commentStatus", this.commentStatus)
    result.set("myScore", this.myScore)
    result.set("postId", this.postId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel Comment objects.
      bundle.classLoader = CommentFragmentArgs::class.java.classLoader
      val __comments : Array<Comment>?
      if (bundle.containsKey("comments")) {
        // Each element is cast to Comment, so a non-Comment element throws ClassCastException. An
        // absent key or a null array gives null.
        __comments = bundle.getParcelableArray("comments")?.map { it as Comment }?.toTypedArray()
      } else {
        __comments = null
      }
      val __commentStatus : Boolean
      // containsKey is checked because getBoolean alone returns false for a missing key, which
      // would hide an argument that was never passed.
      if (bundle.containsKey("commentStatus")) {
        __commentStatus = bundle.getBoolean("commentStatus")
      } else {
        throw IllegalArgumentException("Required argument \"commentStatus\" is missing and does not have an android:defaultValue")
      }
      val __myScore : String?
      if (bundle.containsKey("myScore")) {
        __myScore = bundle.getString("myScore")
      } else {
        __myScore = null
      }
      val __postId : Int
      if (bundle.containsKey("postId")) {
        __postId = bundle.getInt("postId")
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return CommentFragmentArgs(__commentStatus, __postId, __comments, __myScore)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommentFragmentArgs {
      val __comments : Array<Comment>?
      if (savedStateHandle.contains("comments")) {
        __comments =
            savedStateHandle.get<Array<Parcelable>?>("comments")?.map { it as Comment }?.toTypedArray()
      } else {
        __comments = null
      }
      val __commentStatus : Boolean?
      if (savedStateHandle.contains("commentStatus")) {
        __commentStatus = savedStateHandle["commentStatus"]
        // contains only proves the key exists. A key mapped to null is rejected because
        // commentStatus is non-nullable.
        if (__commentStatus == null) {
          throw IllegalArgumentException("Argument \"commentStatus\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"commentStatus\" is missing and does not have an android:defaultValue")
      }
      val __myScore : String?
      if (savedStateHandle.contains("myScore")) {
        __myScore = savedStateHandle["myScore"]
      } else {
        __myScore = null
      }
      val __postId : Int?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return CommentFragmentArgs(__commentStatus, __postId, __comments, __myScore)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommentFragmentArgs) return false

    if (this.commentStatus != other.commentStatus) return false
    if (this.postId != other.postId) return false
    // Arrays.equals compares the arrays element by element and treats two null arrays as equal. A
    // data class's generated equals would compare array identity instead.
    if (!Arrays.equals(this.comments, other.comments)) return false
    if (this.myScore != other.myScore) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // The fields are folded in a fixed order with multiplier 31. Arrays.hashCode gives equal
    // hashes for equal array contents, which keeps hashCode consistent with equals. A null
    // comments array or a null myScore contributes 0.
    result = 31 * result + commentStatus.hashCode()
    result = 31 * result + postId
    result = 31 * result + Arrays.hashCode(comments)
    result = 31 * result + (myScore?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "CommentFragmentArgs(commentStatus=$commentStatus, postId=$postId, comments=${Arrays.toString(comments)}, myScore=$myScore)"
}
