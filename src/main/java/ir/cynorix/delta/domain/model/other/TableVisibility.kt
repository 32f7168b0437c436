/*
 * Gson reads the row and column visibility masks from the "rows" and "columns" keys. TablePressRow
 * uses only the columns mask.
 */
package ir.cynorix.delta.domain.model.other

import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseResponseData
import java.util.ArrayList

data class TableVisibility(
    @SerializedName("rows")
    var rows: ArrayList<Int>? = null,

    @SerializedName("columns")
    val columns: ArrayList<Int>? = null
) : BaseResponseData()
