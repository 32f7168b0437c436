/*
 * Holds the app-settings payload that Gson fills from the JSON keys named by each SerializedName:
 * download and share links, login-dialog and policy-alert settings, a menu version and channels.
 * Two checks parse the version strings as integers to compare the caller's version with the
 * server's.
 */
package ir.cynorix.delta.domain.model

import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseResponseData

data class AppSettingResponse(
    @SerializedName("downloadUrl")
    var downloadUrl: String? = null,
    @SerializedName("features")
    var features: List<String>? = null,
    @SerializedName("showLoginDialog")
    var showLoginDialog: Boolean? = null,
    @SerializedName("loginDialogText")
    var loginDialogText: String? = null,
    @SerializedName("loginDialogPeriod")
    var loginDialogPeriod: Long? = null,
    @SerializedName("isCampaign")
    var isCampaign: Boolean? = null,
    @SerializedName("shareAppLink")
    var shareAppLink: String? = null,
    @SerializedName("versionName")
    var versionName: String? = null,

    @SerializedName("yourVersion")
    var myVersion: String? = null,
    @SerializedName("currentVersion")
    var currentVersion: String? = null,
    @SerializedName("lastForceUpdateVersion")
    var lastForceUpdateVersion: String? = null,
    @SerializedName("menuVersion")
    var menuVersion: Long = 1,
    @SerializedName("channels")
    var channels: List<Channel>?,
    @SerializedName("ChangePolicyAlertShow")
    var changePolicyAlertShow: Boolean = false,
    @SerializedName("ChangePolicyAlertText")
    var changePolicyAlertText: String? = null,
    ) :
    BaseResponseData() {

        /**
         * One channel entry: a name with a visibility flag.
         */
        class Channel(
            @SerializedName("name")
            var name: String,
            @SerializedName("isVisible")
            var isVisible: Boolean
        ) : BaseResponseData()

    /**
     * True only when myVersion and currentVersion are both set and myVersion is the smaller
     * integer. For example, "12" against "15" gives true, and "15" against "15" gives false. Both
     * strings must hold integer text, or toInt throws.
     */
    val hasChanged: Boolean
        get() = ((myVersion != null && currentVersion != null) && myVersion!!.toInt() < (currentVersion?.toInt() ?: 0))

    /**
     * Works like hasChanged but compares against lastForceUpdateVersion, so a myVersion of "12"
     * and a lastForceUpdateVersion of "14" make the update forced.
     */
    fun isForce() = (lastForceUpdateVersion != null && myVersion != null) && myVersion!!.toInt() < (lastForceUpdateVersion?.toInt()
        ?: 0)
}
