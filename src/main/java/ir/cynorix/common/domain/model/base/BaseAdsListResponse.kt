/*
 * Holds a parsed list response: records under the Adslist key plus texts, a count, a success flag
 * and a message, each with a default for absent keys.
 */
package ir.cynorix.common.domain.model.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * تعریف ساختار لیست پاسخ‌های سرویس‌های وب.
 */
@Keep
open class BaseAdsListResponse<RECORD> : Serializable {
    @SerializedName("Adslist")
    var records: List<RECORD> = emptyList()

    @SerializedName("text1")
    val text1: String = ""

    @SerializedName("text2")
    val text2: String = ""

    @SerializedName("count")
    var count: Int = 0
        private set


    @SerializedName("success")
    var success: Boolean? = null
        /**
         * Null, not false, when the key is missing.
         */
        private set


    @SerializedName("message")
    val message: String = ""

    companion object {
        private const val serialVersionUID: Long = -6091672280404671991L
    }
}
