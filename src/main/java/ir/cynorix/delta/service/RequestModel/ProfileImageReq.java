/*
 * Bundles a profile image, sent as a Base64 string, with a thumbnail height and width, each field
 * bound to its JSON key by @SerializedName.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class ProfileImageReq {
    @SerializedName("imageBase64")
    private String imageBase64;
    /**
     * The thumbnail sizes are primitive ints, so an unset size reads as 0 rather than null.
     */
    @SerializedName("thmbHeight")
    private int thmbHeight;
    @SerializedName("thmbWidth")
    private int thmbWidth;

    public String getImageBase64() {
        return imageBase64;
    }

    public int getThmbHeight() {
        return thmbHeight;
    }

    public int getThmbWidth() {
        return thmbWidth;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public void setThmbHeight(int thmbHeight) {
        this.thmbHeight = thmbHeight;
    }

    public void setThmbWidth(int thmbWidth) {
        this.thmbWidth = thmbWidth;
    }
}
