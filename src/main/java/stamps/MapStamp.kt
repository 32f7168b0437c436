/*
 * Single-map stamp. The list view wraps getData, and the final writeTo writes that map directly,
 * without an array.
 */
package stamps

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import common.writeMap

abstract class MapStamp : DataListStamp() {

    override fun getDataList(): ArrayList<Map<String, Any?>> = arrayListOf(getData())

    final override fun writeTo(moshi: Moshi, writer: JsonWriter) {
        writeMap(moshi, writer, getData())
    }
}
