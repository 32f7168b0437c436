/*
 * Holds the application configuration that Gson fills from the JSON keys named in the
 * @SerializedName annotations. It is also passed between Android components through a Parcel. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them. Each
 * boolean travels as one byte, and the features list travels as a string list. The getters and
 * setters only expose or replace single fields.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppConfigResponse implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild an instance from the bytes that writeToParcel
     * produced, and newArray to allocate typed arrays when a Parcel holds several instances.
     */
    public static final Creator<AppConfigResponse> CREATOR = new Creator<AppConfigResponse>() {
        @Override
        public AppConfigResponse createFromParcel(Parcel in) {
            return new AppConfigResponse(in);
        }

        @Override
        public AppConfigResponse[] newArray(int size) {
            return new AppConfigResponse[size];
        }
    };
    @SerializedName("hasChanged")
    private boolean hasChanged;
    @SerializedName("isForce")
    private boolean isForce;
    @SerializedName("versionName")
    private String versionName;
    @SerializedName("downloadUrl")
    private String downloadUrl;

    @SerializedName("features")
    private ArrayList<String> features;
    @SerializedName("showButtonEstate")
    private boolean showButtonEstate;
    @SerializedName("isCampaign")
    private boolean isCampaign;
    @SerializedName("shareAppLink")
    private String shareAppLink;

    /**
     * Leaves every boolean false and every reference null until Gson or the setters assign values.
     */
    public AppConfigResponse() {
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them. Swapping or skipping one read
     * shifts every later read onto the wrong bytes, for example versionName would receive the
     * downloadUrl value.
     */
    public AppConfigResponse(Parcel in) {
        // A boolean is stored as a byte, and any non-zero byte reads back as true.
        hasChanged = in.readByte() != 0;
        isForce = in.readByte() != 0;
        versionName = in.readString();
        downloadUrl = in.readString();
        // A features list written as null comes back as null rather than as an empty list, so
        // readers of getFeatures still need a null check.
        features=in.createStringArrayList();
        showButtonEstate = in.readByte() != 0;
        isCampaign = in.readByte() != 0;
        shareAppLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, which matches the != 0 test in the Parcel
        // constructor.
        dest.writeByte((byte) (hasChanged ? 1 : 0));
        dest.writeByte((byte) (isForce ? 1 : 0));
        dest.writeString(versionName);
        dest.writeString(downloadUrl);
        dest.writeStringList(features);
        dest.writeByte((byte) (showButtonEstate ? 1 : 0));
        dest.writeByte((byte) (isCampaign ? 1 : 0));
        dest.writeString(shareAppLink);
    }

    @Override
    public int describeContents() {
        // Returns zero because the object carries only strings, booleans and a string list, with
        // no file descriptors.
        return 0;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public ArrayList<String> getFeatures() {
        return features;
    }

    public String getShareAppLink() {
        return shareAppLink;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isCampaign() {
        return isCampaign;
    }

    public boolean isForce() {
        return isForce;
    }

    public boolean isHasChanged() {
        return hasChanged;
    }

    public boolean isShowButtonEstate() {
        return showButtonEstate;
    }

    public void setCampaign(boolean campaign) {
        isCampaign = campaign;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFeatures(ArrayList<String> features) {
        this.features = features;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public void setHasChanged(boolean hasChanged) {
        this.hasChanged = hasChanged;
    }

    public void setShareAppLink(String shareAppLink) {
        this.shareAppLink = shareAppLink;
    }

    public void setShowButtonEstate(boolean showButtonEstate) {
        this.showButtonEstate = showButtonEstate;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
