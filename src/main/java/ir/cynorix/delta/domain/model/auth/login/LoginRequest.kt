/*
 * Body of the login call, carrying the mobile number as "mobile".
 */
package ir.cynorix.delta.domain.model.auth.login

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("mobile")
    var mobile: String? = null
)
