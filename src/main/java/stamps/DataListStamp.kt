/*
 * Base for stamps written as a JSON array, with one writeMap call for each map returned by
 * getDataList.
 */
package stamps

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import common.writeMap

abstract class DataListStamp : Stamp() {

    abstract fun getDataList(): ArrayList<Map<String, Any?>>

    abstract fun getData(): Map<String, Any?>

    /**
     * An empty list writes an empty array.
     */
    override fun writeTo(moshi: Moshi, writer: JsonWriter) {
        writer.beginArray()
        getDataList().forEach {
            writeMap(moshi, writer, it)
        }
        writer.endArray()
    }
}
