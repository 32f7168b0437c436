/*
 * Stores a TableVisibility as a JSON object and rebuilds it through its class.
 */
package ir.cynorix.delta.domain.room.convertor

import androidx.room.TypeConverter

import ir.cynorix.delta.domain.model.other.TableVisibility

import com.google.gson.Gson

class TableVisibilityConvertor {

    @TypeConverter
    fun appToString(app: TableVisibility): String {
        val gson = Gson()
        // Non-null in both directions, so Room must never see a NULL value here.
        return gson.toJson(app)
    }

    @TypeConverter
    fun stringToApp(string: String): TableVisibility {
        val gson = Gson()
        return gson.fromJson(string, TableVisibility::class.java)
    }

}
