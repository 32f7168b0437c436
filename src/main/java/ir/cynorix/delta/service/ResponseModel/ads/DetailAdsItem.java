/*
 * Holds one key, value and image triple read by Gson; only image has a setter, so key and value
 * stay as parsed while image can be replaced afterwards.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import com.google.gson.annotations.SerializedName;

public class DetailAdsItem {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;
    @SerializedName("image")
    private String image;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
