/*
 * Gson-mapped list of cities, each holding an image path and a title; a missing "Cities" key
 * leaves the list null, not empty.
 */
package ir.cynorix.delta.domain.model.ads

import com.google.gson.annotations.SerializedName
import ir.cynorix.delta.domain.model.feedback.FeedbackResponse
import ir.cynorix.common.domain.model.base.BaseResponseData
import java.io.Serializable

class CityResponse(
    @SerializedName("Cities") var cities: List<City>? = null
) : FeedbackResponse(), Serializable {

    companion object {
        /**
         * Fixed Java serialization version for this class.
         */
        private const val serialVersionUID: Long = -28363
    }

    data class City(
        @SerializedName("imagePath") var imagePath: String? = null,
        @SerializedName("title") var title: String? = null
    ) : BaseResponseData()
}
