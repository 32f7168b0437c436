/*
 * Gson-mapped model for an ads screen payload: two titled item lists (scroll and slide), a group
 * list and two column counts, with every list holding AdsItem records. Every property is nullable
 * and defaults to null, so keys absent from the JSON stay null, and Kotlin emits a no-argument
 * constructor for the class.
 */
package ir.cynorix.delta.domain.model.ads

import com.google.gson.annotations.SerializedName
import ir.cynorix.delta.domain.model.feedback.FeedbackResponse
import ir.cynorix.common.domain.model.base.BaseResponseData
import java.io.Serializable

data class AdsResponse(
    @SerializedName("AdsScrollList") var adsScrollList: List<AdsItem>? = null,
    @SerializedName("AdsScrollTitle") var adsScrollTitle: String? = null,
    @SerializedName("AdsSlideList") var adsSlideList: List<AdsItem>? = null,
    @SerializedName("AdsSlideTitle") var adsSlideTitle: String? = null,
    @SerializedName("columnCount") var columnCount: Int? = null,
    @SerializedName("columnCountGroup") var columnCountGroup: Int? = null,
    @SerializedName("groupList") var groupList: List<AdsItem>? = null
    ) : FeedbackResponse(),
    Serializable {
    companion object {
        /**
         * Fixed Java serialization version; changing it stops instances serialized under the old
         * value from deserializing.
         */
        private const val serialVersionUID: Long = -4700663
    }

    data class AdsItem(
        @SerializedName("image") var image: String? = null,
        @SerializedName("firstImage") var firstImage: String? = null,
        @SerializedName("isMelki") var isMelki: Boolean? = null,
        @SerializedName("parent_id") var parentId: Int? = null,
        @SerializedName("showList") var showList: Boolean? = null,
        @SerializedName("title") var title: String? = null,
    ) : BaseResponseData()
}
