/*
 * Serializes the data map a subclass supplies to JSON with Moshi, reading data only once through
 * the lazy stampData.
 */
package ir.dorravo.provider.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import stamps.DataListStamp
import utils.writeMap

abstract class BaseStampProvider : DataListStamp() {

    protected val stampData by lazy { data }

    override fun writeTo(
        moshi: Moshi,
        writer: JsonWriter
    ) {
        moshi.writeMap(writer, stampData)
    }
}
