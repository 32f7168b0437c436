/*
 * Parcelable list-response model whose element type is Record, which holds one listing's media
 * base path, location name, logo and title under the shown Gson keys.
 */
package ir.cynorix.delta.domain.model.ads

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseAdsListResponse
import ir.cynorix.common.domain.model.base.BaseResponseData
import kotlinx.parcelize.Parcelize

@Parcelize
class ListAdsResponse() : BaseAdsListResponse<ListAdsResponse.Record>(), Parcelable {

    @Parcelize
    data class Record(

        @SerializedName("baseMultimediaPath") var baseMultimediaPath: String? = null,
        @SerializedName("LocationName") var locationName: String? = null,
        @SerializedName("logo") var logo: String? = null,
        @SerializedName("title") var title: String? = null

    ) : BaseResponseData(), Parcelable

    companion object {
        private const val serialVersionUID: Long = -11214
    }

}
