/*
 * Serializes an engagement event body, then adds a "metaData" object keyed by each stamp's stamp
 * name.
 */
package events

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import engagement.EngagementEventBody
import stamps.Stamp

internal class MetaDataEventAdapter(
    engagement: EngagementEventBody,
    private val metaData: ArrayList<Stamp>
) : EngagementEventBody(
    name = engagement.name,
    id = engagement.id
) {
    override fun write(moshi: Moshi, writer: JsonWriter) {
        // Base body fields are written first, so metaData follows them in the output.
        super.write(moshi, writer)
        writer.name("metaData")
        writer.beginObject()
        metaData.forEach {
            // A stamp type appearing twice writes the same key twice.
            writer.name(it.stampType.stampName)
            it.writeTo(moshi, writer)
        }
        writer.endObject()
    }
}
