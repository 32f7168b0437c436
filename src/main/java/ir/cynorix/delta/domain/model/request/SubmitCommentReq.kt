/*
 * Request body for submitting a comment: Gson writes each nullable field under its JSON key, for
 * example score as "rate".
 */
package ir.cynorix.delta.domain.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitCommentReq(
    @SerializedName("rate")
    var score: Int? = null,

    @SerializedName("post_id")
    var postId: Int? = null,

    @SerializedName("comment_parent")
    var parentId: Int? = null,

    @SerializedName("comment")
    var content: String? = null,

) : Parcelable
