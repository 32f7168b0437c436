/*
 * Describes a post that Gson parses from JSON responses and Room stores as a row of the posts
 * table, with comments, related posts and tags saved through type converters. Its helpers pick
 * between postId and the inherited id, and toOffline and toFavorite prepare an instance for
 * storing as a favorite.
 */
package ir.cynorix.delta.domain.room.post

import android.text.TextUtils

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

import com.google.gson.annotations.SerializedName

import ir.cynorix.common.domain.model.base.BaseResponseData
import ir.cynorix.delta.domain.model.other.Comment
import ir.cynorix.delta.domain.model.other.HtmlTag
import ir.cynorix.delta.domain.room.convertor.CommentConvertor
import ir.cynorix.delta.domain.room.convertor.HtmlTagConvertor
import ir.cynorix.delta.domain.room.convertor.RelatedPostConvertor

import java.util.ArrayList

@Entity(tableName = "posts")
data class Post(
    @ColumnInfo(name = "postId")
    var postId: Long? = null,
    @ColumnInfo(name = "author")
    var author: String? = null,
    @ColumnInfo(name = "commentStatus")
    var commentStatus: String? = null,
    @ColumnInfo(name = "date")
    var date: String? = null,
    @ColumnInfo(name = "image")
    var image: String? = null,
    @SerializedName("post_content")
    var postContent: String? = null,
    @SerializedName("postContent")
    var postContentDetail: String? = null,
    @ColumnInfo(name = "title")
    var title: String? = null,
    @ColumnInfo(name = "term_name")
    var term_name: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("leadTitle")
    var leadTitle: String? = null,
    @SerializedName("termId")
    var termId: String? = null,
    @SerializedName("titr")
    var titr: String? = null,
    @SerializedName("source_name")
    var source_name: String? = null,
    @SerializedName("source_link")
    var source_link: String? = null,
    @SerializedName("viewCount")
    var viewCount: String? = null,
    @SerializedName("averageScore")
    var averageScore: String? = null,
    @SerializedName("myScore")
    var myScore: String? = null,
    @SerializedName("termName")
    var termName: String? = null,
    @SerializedName("scoreCount")
    var scoreCount: String? = null,
    @TypeConverters(CommentConvertor::class)
    @SerializedName("comments")
    var comments: ArrayList<Comment>? = null,
    @TypeConverters(RelatedPostConvertor::class)
    @SerializedName("relatedPosts")
    var relatePosts: ArrayList<Post>? = null,
    @TypeConverters(HtmlTagConvertor::class)
    @SerializedName("tags")
    var tags: ArrayList<HtmlTag>? = null,
    @SerializedName(alternate = ["bookmarked"], value = "isFavorite")
    var isFavorite: Boolean = false

) : BaseResponseData() {

    // Returns postId when it is set and positive, and otherwise the inherited id. For example,
    // postId 42 gives 42, while null or 0 gives id.
    fun getCurrentId(): Long {
        return if (postId != null && postId!! > 0) postId!! else id
    }

    // TextUtils.equals accepts null, so a missing commentStatus gives false, and only the exact
    // string "open" counts as open.
    fun isCommentOpen() = TextUtils.equals(commentStatus, "open")
    fun get_favorite(): Boolean {
        return isFavorite
    }

    fun set_favorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
    }

    // Changes the receiver first, through toOffline and by setting isFavorite, and then returns a
    // shallow copy whose lists are shared with the receiver.
    fun toFavorite(): Post {
        return toOffline().apply {
            this.isFavorite = true
        }.copy()
    }

    // Returns this same instance, not a copy, so every holder of this post sees postId replaced by
    // getCurrentId().
    fun toOffline(): Post {
        this.termId = this.termId
        this.postId = getCurrentId()
        return this
    }
}
