/*
 * Names the kinds of tracked events; each constant's Json name equals its toString text, so
 * REVENUE serializes and prints as "revenue".
 */
package ir.dorravo.events

import com.squareup.moshi.Json

internal enum class EventType(private val presentName: String) {
    @Json(name = "sessionStart")
    SESSION_START("sessionStart"),

    @Json(name = "sessionStop")
    SESSION_STOP("sessionStop"),

    @Json(name = "custom")
    CUSTOM("custom"),

    @Json(name = "revenue")
    REVENUE("revenue"),

    @Json(name = "metrixMessage")
    METRIX_MESSAGE("metrixMessage");

    override fun toString() = this.presentName
}
