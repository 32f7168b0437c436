/*
 * Room entity for the history table, storing a search title and a date; both columns are nullable
 * and default to null.
 */
package ir.cynorix.delta.domain.room.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import ir.cynorix.common.domain.model.base.BaseResponseData
import java.util.Date

@Entity(tableName = "history")
data class HistorySearch(
    @ColumnInfo(name = "title")
    var title: String? = null,
    @ColumnInfo(name = "date")
    var date: Date? = null
) : BaseResponseData()
