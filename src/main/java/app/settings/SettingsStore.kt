/*
 * Exposes app settings as typed properties, each reading and writing one fixed key in the given
 * storage, which is also passed with the second cache and config to the ThemePreferences base.
 * Some getters fall back to defaults such as 15f, 0, false or an empty string when nothing is
 * stored, while the rest stay nullable. Some nullable setters remove their key when given null,
 * while others pass null straight to setValue. The current pager item is written through a method
 * and read through a separate read-only property.
 */
package app.settings

import app.theme.ThemePreferences
import app.storage.KeyValueCache
import ir.cynorix.delta.domain.model.AppSettingResponse
import ir.cynorix.delta.domain.model.ads.CityResponse
import ir.cynorix.delta.domain.model.auth.verify.VerifyResponse
import app.config.PreferenceConfig

class SettingsStore(
    private val storage: KeyValueCache,
    cache: KeyValueCache,
    cfg: PreferenceConfig,
) :
    ThemePreferences(storage, cache, cfg) {

    /**
     * Values are found only by these exact strings, so changing one makes its getter stop finding
     * values written under the old key.
     */
    private val lastShowLoginTimeKey = "_lastShowLoginTime"
    private val showGameGuidelineKey = "_showGameGuideline"
    private val showLoginDialogKey = "_showLoginDialogKey"
    private val loginDialogTextKey = "_loginDialogText"
    private val loginDialogPeriodKey = "_loginDialogPeriod"
    private val appLinkDownloadKey = "_appLinkDownload"
    private val fcmTokenKey = "_fcm_token"
    private val onlineTokenKey = "_online_token"
    private val selectCityKey = "_selectCity"
    private val selectCurrentItemKey = "_selectCurrentItem"
    private val fontSizeKey = "_fontSize"
    private val profileKey = "_profile"
    private val menuVersionKey = "_menuVersion"
    private val channelsKey = "_channels"
    private val additionalAdsDataKey = "_additionalAdsData"
    private val receiveNotificationKey = "receiveNotification"
    private val selectedChannelsKey = "selectedChannels"
    private val showAppPolicyDialogKey = "showAppPolicyDialog"


    var onlineToken: String?
        get() =
            storage.getValue(onlineTokenKey)
        set(value) {
            // A null token removes the key rather than writing null, so the getter reads null
            // afterwards.
            if (value == null) {
                storage.remove<String>(onlineTokenKey)
            } else {
                storage.setValue(onlineTokenKey, value)
            }
        }

    /**
     * An absent link reads as an empty string, so callers cannot tell an unset link from a stored
     * empty one.
     */
    var appLinkDownload: String
        get() = storage.getValue(appLinkDownloadKey) ?: ""
        set(value) {
            storage.setValue(appLinkDownloadKey, value)
        }


    var channels: ArrayList<AppSettingResponse.Channel>?
        get() {
            return storage.getValue(channelsKey)
        }
        set(value) {
            storage.setValue(channelsKey, value)
        }

    var fcmToken: String?
        get() {
            return storage.getValue(fcmTokenKey)
        }
        set(value) {
            // Unlike onlineToken, a null here is passed to setValue rather than removing the key.
            storage.setValue(fcmTokenKey, value)
        }

    var fontSize: Float
        get() {
            // With nothing stored the size reads as 15f, and that default is not written back.
            return storage.getValue(fontSizeKey) ?: 15f
        }
        set(value) {
            storage.setValue(fontSizeKey, value)
        }

    /**
     * Null clears the saved tab through remove, so selectCurrentItem then reads null; any other
     * value is stored as given.
     */
    fun setSelectCurrentItem(value: Int?) {
        if (value == null) {
            storage.remove<Int>(selectCurrentItemKey)
        } else {
            storage.setValue(selectCurrentItemKey, value)
        }

    }

    /**
     * This time and lastShowLoginTime both read as 0 when unset.
     */
    var loginDialogPeriod: Long
        get() = storage.getValue(loginDialogPeriodKey) ?: 0
        set(value) {
            storage.setValue(loginDialogPeriodKey, value)
        }
    var lastShowLoginTime: Long
        get() = storage.getValue(lastShowLoginTimeKey) ?: 0
        set(value) {
            storage.setValue(lastShowLoginTimeKey, value)
        }

    /**
     * The property type comes from the getter, a nullable VerifyResponse.Profile, and assigning
     * null removes the stored profile.
     */
    var profile
        get() = storage.getValue<VerifyResponse.Profile>(profileKey)
        set(value) {
            if (value == null) {
                storage.remove<VerifyResponse.Profile>(profileKey)
            } else {
                storage.setValue(profileKey, value)
            }
        }

    var receiveNotification: Boolean
        get() = storage.getValue(receiveNotificationKey) ?: false
        set(value) {
            storage.setValue(receiveNotificationKey, value)
        }

    /**
     * A missing city yields a new default-constructed CityResponse.City on each read, and nothing
     * is stored.
     */
    var selectCity: CityResponse.City
        get() = storage.getValue(selectCityKey)
            ?: CityResponse.City()
        set(value) {
            storage.setValue(selectCityKey, value)
        }

    var selectedChannels: ArrayList<AppSettingResponse.Channel>?
        get() {
            return storage.getValue(selectedChannelsKey)
        }
        set(value) {
            storage.setValue(selectedChannelsKey, value)
        }

    /**
     * The saved tab of the home pager; null when none is saved.
     */
    val selectCurrentItem: Int? get() = storage.getValue(selectCurrentItemKey)

    var isShowLoginDialog: Boolean
        get() = storage.getValue(showLoginDialogKey) ?: false
        set(value) {
            storage.setValue(showLoginDialogKey, value)
        }

    var loginDialogText: String?
        get() = storage.getValue(loginDialogTextKey)
        set(value) {
            storage.setValue(loginDialogTextKey, value)
        }

    var menuVersion: Long?
        get() = storage.getValue(menuVersionKey)
        set(value) {
            storage.setValue(menuVersionKey, value)
        }

    var additionalAdsData: ArrayList<VerifyResponse.AdsData>?
        get() = storage.getValue(additionalAdsDataKey)
        set(value) {
            storage.setValue(additionalAdsDataKey, value)
        }

    var showAppPolicyDialog: Boolean
        get() = storage.getValue(showAppPolicyDialogKey) ?: false
        set(value) {
            storage.setValue(showAppPolicyDialogKey, value)
        }

    /**
     * Flags stored under a key of the caller's choosing, such as a menu's title.
     */
    fun setBoolean(key: String, value: Boolean) {
        // The key is used as given, so it shares one namespace with the fixed keys above.
        storage.setValue(key, value)
    }

    /**
     * Returns null, not false, when nothing is stored under the key.
     */
    fun getBoolean(key: String): Boolean? = storage.getValue(key)

}
