/*
 * Wraps a list of Post entities, read from the JSON key "data", together with a server message.
 */
package ir.cynorix.delta.domain.model

import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseResponseData
import ir.cynorix.delta.domain.room.post.Post

class BookmarksResponse (

    @SerializedName("data")
    var data: List<Post>,
    @SerializedName("message")
    var message: String

) : BaseResponseData()
