/*
 * Holds a post parsed by Gson from the JSON keys in its annotations and merges it into a stored
 * Post, where each non-null network value replaces the stored one and other Post fields are copied
 * over.
 */
package ir.cynorix.delta.domain.model

import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseResponseData
import ir.cynorix.delta.domain.room.post.Post

data class NetworkPost(
    @SerializedName("id")
    var postId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("bookmarked")
    var isFavorite: Boolean = false,
    @SerializedName("author")
    var author: String? = null,
    @SerializedName("image")
    var image: String? = null
) : BaseResponseData() {

    fun mapToPost(post: Post): Post {
        return Post(
            postId = postId?.toLongOrNull() ?: post.postId,
            author = author ?: post.author,
            commentStatus = post.commentStatus,
            date = date ?: post.date,
            image = image ?: post.image,
            postContent = post.postContent,
            title = title ?: post.title,
            term_name = post.term_name,
            isFavorite = isFavorite
        )
    }
}
