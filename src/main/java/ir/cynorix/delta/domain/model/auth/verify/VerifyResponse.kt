package ir.cynorix.delta.domain.model.auth.verify

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer of verify and of the profile calls: the session token and the user's profile, whose
 * name fields are also sent at the top level; verify also gives the user's query parameters of
 * the web menus.
 */
data class VerifyResponse(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("profile")
    var profile: Profile? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("additionalAdsData")
    var additionalAdsData: ArrayList<AdsData>? = null
) : Serializable {

    data class Profile(
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("lastName")
        var lastName: String? = null,
        @SerializedName("birthday")
        var birthday: String? = null,
        @SerializedName("gender")
        var gender: String? = null
    ) : Serializable {
        /** The full name, or the phone number when no name is set. */
        val showingName: String?
            get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { phone }
    }

    /** Query parameters appended to the link of the web menu whose tag matches. */
    data class AdsData(
        @SerializedName("tag")
        var tag: String? = null,
        @SerializedName("queryParam")
        var queryParam: String? = null
    ) : Serializable
}
