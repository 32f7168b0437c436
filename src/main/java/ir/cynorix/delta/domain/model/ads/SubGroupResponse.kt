/*
 * Gson model of the sub-group answer: a list of image and title pairs, which stays null when the
 * key is absent, on top of whatever FeedbackResponse declares.
 */
package ir.cynorix.delta.domain.model.ads

import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseResponseData
import ir.cynorix.delta.domain.model.feedback.FeedbackResponse
import java.io.Serializable

data class SubGroupResponse(
    @SerializedName("subGroupList") var subGroupList: List<SubGroup>? = null
) : FeedbackResponse(), Serializable {

    data class SubGroup(
        @SerializedName("image") var image: String? = null,
        @SerializedName("title") var title: String? = null
    ) : BaseResponseData()
}
