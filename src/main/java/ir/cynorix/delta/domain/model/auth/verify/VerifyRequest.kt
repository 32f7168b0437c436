package ir.cynorix.delta.domain.model.auth.verify

import com.google.gson.annotations.SerializedName

/**
 * verify carries the push token, both on login and when the token alone is updated.
 */
data class VerifyRequest(
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("verify")
    var verify: String? = null
)
