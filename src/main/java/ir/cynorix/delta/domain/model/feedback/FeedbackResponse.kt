package ir.cynorix.delta.domain.model.feedback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to a feedback, and the base of the ads responses, which carry the same
 * message key.
 */
open class FeedbackResponse(
    @SerializedName("message")
    var message: String? = null
) : Serializable
