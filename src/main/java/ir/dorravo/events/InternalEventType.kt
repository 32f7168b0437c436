/*
 * Internal event kinds that Moshi serializes under their Json names, such as "fcmToken".
 */
package ir.dorravo.events

import com.squareup.moshi.Json

enum class InternalEventType {
    @Json(name = "fcmToken")
    FCM_TOKEN,

    @Json(name = "deepLinkReAttribution")
    DEEPLINK_RE_ATTRIBUTION;
}
