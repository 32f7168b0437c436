/*
 * Wraps a list response as a state, a description and a data block whose type must extend
 * BaseResponseListData, so data?.records is typed as RECORD; data stays null if the key is absent.
 */
package ir.cynorix.common.domain.model.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * تعریف ساختار لیست پاسخ‌های سرویس‌های وب.
 */
@Keep
open class BaseResponseList<DATA : BaseResponseListData<RECORD>, RECORD> : Serializable {
    @SerializedName("state")
    open val state: String = ""

    @SerializedName("description")
    open val description: String = ""

    @SerializedName("data")
    open var data: DATA? = null

    companion object {
        private const val serialVersionUID: Long = -6463090461635449523L
    }
}
