/*
 * Carries a page of records plus a total that arrives as text.
 */
package ir.cynorix.common.domain.model.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * تعریف ساختار مجموعه ای لیست پاسخ‌های سرویس‌های وب.
 */
@Keep
open class BaseResponseListData<RECORD> : Serializable {
    @SerializedName("records")
    var records: List<RECORD> = emptyList()

    @SerializedName("total")
    val total: String = ""

    /**
     * Parses total, returning -1 when it is not an integer: "12" gives 12, "" gives -1.
     */
    fun total() = total.toIntOrNull() ?: -1

    companion object {
        private const val serialVersionUID: Long = -6091672280404671991L
    }
}
