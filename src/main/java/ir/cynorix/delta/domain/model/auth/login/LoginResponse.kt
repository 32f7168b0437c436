package ir.cynorix.delta.domain.model.auth.login

import com.google.gson.annotations.SerializedName

/**
 * The server sends the code by SMS; the body only says so.
 */
data class LoginResponse(
    @SerializedName("message")
    var message: String? = null
)
