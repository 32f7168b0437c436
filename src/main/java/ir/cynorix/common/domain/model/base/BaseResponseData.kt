package ir.cynorix.common.domain.model.base

import androidx.annotation.Keep
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * تعریف ساختار داده‌های اصلی پاسخ‌های سرویس‌های وب.
 */
@Keep
abstract class BaseResponseData(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    open var id: Long = default_id
) : Serializable {
    companion object {
        /**
         * Room treats zero as unset and generates the id on insert.
         */
        const val default_id: Long = 0L
        private const val serialVersionUID: Long = 7383408148346419009L
    }

    override fun toString() = "BaseResponseData: id=$id"
}
