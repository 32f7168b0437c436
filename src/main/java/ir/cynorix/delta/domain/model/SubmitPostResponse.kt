/*
 * Holds the Gson-parsed result of submitting a post; succeed stays true unless the JSON sets it,
 * and rating figures arrive as strings.
 */
package ir.cynorix.delta.domain.model

import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseResponseData

data class SubmitPostResponse(
    @SerializedName("succeed")
    var succeed: Boolean? = true,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("rate_average")
    var averageScore: String? = null,
    @SerializedName("rate_count")
    var scoreCount: String? = null
) : BaseResponseData()
