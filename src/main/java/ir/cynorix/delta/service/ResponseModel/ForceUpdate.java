/*
 * Holds a parsed app-version check reply: Gson fills the private fields using the key names in
 * each @SerializedName, and callers read them through getters. The String and list getters return
 * an empty value in place of null, so callers need no null check. getLocation instead returns the
 * nested Location exactly as parsed, which is null when the key is absent. Prices, counts and the
 * cache version are plain ints and stay 0 when their keys are missing.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ForceUpdate {
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @SerializedName("isForce")
    private boolean isForce;
    @SerializedName("features")
    private ArrayList<String> features;
    @SerializedName("hasChanged")
    private boolean hasChanged;
    @SerializedName("successed")
    private boolean successed;
    @SerializedName("shareAppLink")
    private String shareAppLink;
    @SerializedName("depositRegisterImageCount")
    private int depositRegisterImageCount;
    @SerializedName("depositRegisterPrice")
    private int depositRegisterPrice;
    @SerializedName("demandRegisterPrice")
    private int demandRegisterPrice;

    @SerializedName("JsonCashInfo")
    private Location JsonCashInfo;

    @SerializedName("newJsonCashVersion")
    private int newJsonCashVersion;

    public int getDepositRegisterImageCount() {
        return depositRegisterImageCount;
    }

    public void setDepositRegisterImageCount(int depositRegisterImageCount) {
        this.depositRegisterImageCount = depositRegisterImageCount;
    }

    public int getDemandRegisterPrice() {
        return demandRegisterPrice;
    }

    public void setDemandRegisterPrice(int demandRegisterPrice) {
        this.demandRegisterPrice = demandRegisterPrice;
    }

    public int getDepositRegisterPrice() {
        return depositRegisterPrice;
    }

    public void setDepositRegisterPrice(int depositRegisterPrice) {
        this.depositRegisterPrice = depositRegisterPrice;
    }

    public String getShareAppLink() {
        return shareAppLink;
    }

    public void setShareAppLink(String shareAppLink) {
        this.shareAppLink = shareAppLink;
    }

    public boolean isSuccessed() {
        return successed;
    }

    /**
     * Neither this value nor successed has a setter, so only deserialization sets them.
     */
    public int getNewJsonCashVersion() {
        return newJsonCashVersion;
    }

    /**
     * Returns the same value as getDownloadUrl, with an empty string in place of null.
     */
    public String getUrl() {
        return this.downloadUrl == null ? "" : this.downloadUrl;
    }

    public ArrayList<String> getFeatures() {
        // When features is null, a new empty list is built on each call, so items added to the
        // returned list are not kept in this object.
        return this.features == null ? new ArrayList<String>() : this.features;
    }

    public String getVersionName() {
        return this.versionName == null ? "" : this.versionName;
    }


    public String getDownloadUrl() {
        return this.downloadUrl == null ? "" : this.downloadUrl;
    }

    public boolean isForce() {
        return this.isForce;
    }

    public boolean isHasChanged() {
        return this.hasChanged;
    }

    /**
     * This can return null, unlike the other reference getters here, so callers must check it
     * before calling convert or the Location getters.
     */
    public Location getLocation() {
        return JsonCashInfo;
    }

}
