/*
 * Carries the result of a bookmark action: whether the item is now bookmarked, plus a server
 * message.
 */
package ir.cynorix.delta.domain.model

import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseResponseData

class BookmarkResponse (

    @SerializedName("bookmarked")
    var bookmarked: Boolean,
    @SerializedName("message")
    var message: String

) : BaseResponseData()
