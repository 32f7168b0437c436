package ir.cynorix.delta.domain.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The ad search sent as the body; Serializable so the filter screen can hand it back through the
 * back stack.
 */
data class SearchAdsReq(
    @SerializedName("groupId") var groupId: Int? = null,
    @SerializedName("parentGroupId") var parentGroupId: Int? = null,
    @SerializedName("textSearch") var textSearch: String? = null,
    @SerializedName("locationId") var locationId: Int? = null,
    @SerializedName("locationTitle") var locationTitle: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("pageNumber") var pageNumber: Int = 1,
    @SerializedName("count") var count: Boolean = true
) : Serializable
