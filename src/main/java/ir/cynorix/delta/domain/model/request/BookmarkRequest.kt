/*
 * Request body holding one post id, which Gson writes under the key post_id.
 */
package ir.cynorix.delta.domain.model.request

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class BookmarkRequest(@SerializedName("post_id") val postId: Long) : Serializable
