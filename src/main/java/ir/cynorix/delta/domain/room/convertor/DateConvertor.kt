/*
 * Stores a Date as its epoch-millisecond Long and back, with null passed through unchanged in both
 * directions.
 */
package ir.cynorix.delta.domain.room.convertor

import androidx.room.TypeConverter

import java.util.Date

class DateConvertor {

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }
}
