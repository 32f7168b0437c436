/*
 * Reads and writes app settings, flags, prices and an identifier through Android
 * SharedPreferences, opening the preferences from the given Context on every call instead of
 * holding any state. Nearly every method uses the default shared preferences, but the long-valued
 * pair uses a separate file named "UserInfo", so values written through one side are never seen by
 * the other. Writes go through apply(), which updates the in-memory copy at once and saves to disk
 * later, so a getter called right after a setter already sees the new value. Several getters
 * replace missing or out-of-range entries with fallback values.
 */
package ir.cynorix.delta.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import ir.cynorix.delta.R;

import java.util.UUID;

public class PreferencesData {
    /**
     * Overwrites the value getToken returns; storing an empty string makes the next getToken call
     * generate a fresh one.
     */
    public static void saveToken(Context context , String str){
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("GUID", str).apply();
    }
    /**
     * The key comes from the caller, so this and setFirstOpenApp must be given the same string;
     * like the other caller-keyed flags below, a key never written reads as true.
     */
    public static boolean isFirstOpenApp(Context context, String str) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(str,true);
    }
    public static void setFirstOpenApp(Context context, String strFirstOpenApp, boolean realEstateIsFirstOpenApp) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(strFirstOpenApp, realEstateIsFirstOpenApp).apply();
    }
    public static boolean isClear(Context context, String str) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(str, true);
    }
    public static void setClear(Context context, String strFilterClear, boolean isClear) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(strFilterClear, isClear).apply();
    }

    public static boolean isMagFragmentOpend(Context context, String magFragmentOpend) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(magFragmentOpend, true);
    }
    public static void setMagFragmentOpend(Context context, String strMagFragmentOpend, boolean magFragmentOpend) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(strMagFragmentOpend, magFragmentOpend).apply();
    }
    public static boolean isSearchMagOpend(Context context, String searchMagOpend) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(searchMagOpend, true);
    }
    public static void setSearchMagOpend(Context context, String strSearchMagOpend, boolean searchMagOpend) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(strSearchMagOpend, searchMagOpend).apply();
    }

    public static boolean isFirstSearchOpened(Context context, String SearchOpened) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SearchOpened, true);
    }
    public static void setFirstSearchOpened(Context context, String strSearchOpened, boolean SearchOpened) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(strSearchOpened, SearchOpened).apply();
    }

    public static boolean isBottomBarOpened(Context context, String strBottomBar) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(strBottomBar, true);
    }
    public static void setBottomBarOpend(Context context, String strBottomBar, boolean isopen) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(strBottomBar, isopen).apply();
    }

    public static boolean isChangeCity(Context context, String ischangeCitystr) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ischangeCitystr, true);
    }
    public static void setChangeCity(Context context, String ischangeCitystr, boolean isopen) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(ischangeCitystr, isopen).apply();
    }
    /**
     * Writes to the "UserInfo" file opened with mode 0 (MODE_PRIVATE), not the default preferences
     * used elsewhere here, so getLongParam is the only reader in this class for these values.
     */
    public static void setlongParam(Context context, String strID, long ID) {
        SharedPreferences.Editor localEditor = context.getSharedPreferences("UserInfo", 0).edit();
        localEditor.putLong(strID, ID);
        localEditor.apply();
    }
    /**
     * Returns defaultIDValue when the key is absent.
     */
    public static long getLongParam(Context context, String strID, long defaultIDValue) {
        SharedPreferences localPref = context.getSharedPreferences("UserInfo", 0);
        return localPref.getLong(strID, defaultIDValue);
    }

    public static int getSearchTextAnimationTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("SearchTextAnimation", 0);
    }
    public static void setSearchTextAnimationTime(Context context, int index) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("SearchTextAnimation", index).apply();
    }
    /**
     * If the stored value is missing or empty, a random UUID string is generated and applied, and
     * then the value is read again. That second read already returns the new UUID because apply()
     * updates memory before returning, so the result is never empty and stays the same until
     * saveToken replaces it.
     */
    public static String getToken(Context context){
        if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("GUID", "")))
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("GUID", UUID.randomUUID().toString()).apply();
        return PreferenceManager.getDefaultSharedPreferences(context).getString("GUID", "");
    }
    public static String getMobileNumber(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("mobileCampaign", "");
    }
    public static void setMobileNumber(Context context, String number) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("mobileCampaign", number).apply();
    }
    public static String getNameCampaign(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("nameCampaign", "");
    }
    public static void setNameCampaign(Context context, String name) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("nameCampaign", name).apply();
    }
    /**
     * Returns the full composed share text saved by saveLinDownload, not the bare link, or an
     * empty string if nothing was saved.
     */
    public static String getLinDownload(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("downloadLink", "");
    }
    /**
     * Stores two newlines, the share_text string resource, two more newlines and then the link as
     * one string, so for link "L" the value ends with "\n\nL"; a null link is appended as the text
     * "null".
     */
    public static void saveLinDownload(Context context, String link) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("downloadLink",
                "\n\n"+context.getResources().getString(R.string.share_text)+"\n\n"+ link).apply();
    }
    /**
     * Accepts stored counts from 1 to 30 and turns anything else into 8; for example, a stored 31
     * or 0 returns 8, and a stored 12 returns 12.
     */
    public static int getMaxImageCount(Context context) {
        int tmp = PreferenceManager.getDefaultSharedPreferences(context).getInt("depositRegisterImageCount", 8);
        return tmp > 0 && tmp <= 30 ? tmp : 8;
    }
    /**
     * A zero or negative stored price falls back to 50000, the same value used when the key is
     * absent; getDepositRegisterPrice follows this rule with 20000.
     */
    public static int getDemandRegisterPrice(Context context) {
        int tmp = PreferenceManager.getDefaultSharedPreferences(context).getInt("demandRegisterPrice", 50000);
        return tmp > 0 ? tmp : 50000;
    }
    public static int getDepositRegisterPrice(Context context) {
        int tmp = PreferenceManager.getDefaultSharedPreferences(context).getInt("depositRegisterPrice", 20000);
        return tmp > 0 ? tmp : 20000;
    }
    /**
     * Writes all three values in one apply(). Non-positive prices are replaced by their defaults
     * first, and an image count outside 0 to 30 becomes 8, so a count of 0 is stored as is and
     * getMaxImageCount then reads it as 8.
     */
    public static void saveToSharedPreferences(Context context, int priceDeposit, int priceDemand, int maxImage) {
        if (priceDeposit <= 0) priceDeposit = 20000;
        if (priceDemand <= 0) priceDemand = 50000;
        if (maxImage < 0 || maxImage > 30) maxImage = 8;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt("depositRegisterPrice", priceDeposit);
        editor.putInt("demandRegisterPrice", priceDemand);
        editor.putInt("depositRegisterImageCount", maxImage);
        editor.apply();
    }
    public static String getRegionAdsText(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("regionAds", "");
    }
    public static void setRegionAdsText(Context context, String regionAds) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("regionAds", regionAds).apply();
    }
    public static void setRegionAdsId(Context context, int regionAdsId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("regionAdsId", regionAdsId).apply();
    }
    /**
     * Defaults to 0 when no id has been saved, as getCityId does.
     */
    public static int getRegionAdsId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("regionAdsId", 0);
    }
    public static void saveCityId(Context context, int cityId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("cityId", cityId).apply();
    }
    public static int getCityId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("cityId", 0);

    }
    public static void saveIsOnBoarding(Context context, boolean isOnBoarding) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isOnBoarding", isOnBoarding).apply();
    }
    /**
     * Only the exact string "0" becomes "20000"; other values such as "00" or an empty string are
     * stored as given.
     */
    public static void setOrderPriceStair(Context context, String price) {
        if (TextUtils.equals(price, "0")) price = "20000";
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("orderStairPrice", price);
        editor.apply();
    }
    /**
     * Repeats the "0" to "20000" substitution on read, so a missing key or a stored "0" both yield
     * "20000".
     */
    public static String getOrderPriceStair(Context context) {
        String price = PreferenceManager.getDefaultSharedPreferences(context).getString("orderStairPrice", "20000");
        if (TextUtils.equals(price,"0")) price="20000";
        return price;
    }
    public static void setShowRequirementBtnShowInMenu(Context context , boolean isShow) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isShowRequirementBtnShowInMenu",isShow).apply();

    }
    /**
     * Unlike the caller-keyed flags above, this fixed-key flag defaults to false.
     */
    public static boolean isShowRequirementBtnShowInMenu(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isShowRequirementBtnShowInMenu",false);

    }

    public static boolean isFilterTableUpdate(Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("filterTableUpdate", false);

    }
    /**
     * Only ever writes true, and no method in this class sets it back, so isFilterTableUpdate
     * stays false until the first call here and true afterwards.
     */
    public static void setFilterTableUpdate(Context mContext) {
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("filterTableUpdate", true).apply();
    }
}
