/*
 * Gson-mapped list of regions, each reduced to a title; an absent "listRegion" key leaves the list
 * null.
 */
package ir.cynorix.delta.domain.model.ads

import com.google.gson.annotations.SerializedName
import ir.cynorix.delta.domain.model.feedback.FeedbackResponse
import ir.cynorix.common.domain.model.base.BaseResponseData
import java.io.Serializable

data class RegionAdsResponse(
    @SerializedName("listRegion") var listRegion: List<Region>? = null
):FeedbackResponse(),Serializable{
    companion object {
        /**
         * Fixed version checked when Java-deserializing this class, so keep it stable.
         */
        private const val serialVersionUID: Long = -18057
    }
    data class Region(
        @SerializedName("title") var title: String? = null
    ):BaseResponseData()
}
