/*
 * Describes one image upload: the image as a Base64 string, a path, an image number, a previous
 * image name and thumbnail dimensions, each tied to its JSON key by @SerializedName and reached
 * through a getter and setter.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class UploadImageReq {

    /**
     * Both the key and the field are capitalised as ImageBase64 here, unlike imageBase64 in
     * ProfileImageReq, so the two requests do not share a wire name for the image.
     */
    @SerializedName("ImageBase64")
    private String ImageBase64;

    @SerializedName("imgNumber")
    private int imgNumber;

    @SerializedName("path")
    private String path;

    @SerializedName("preImgName")
    private String preImgName;

    @SerializedName("thmbHeight")
    private int thmbHeight;

    @SerializedName("thmbWidth")
    private int thmbWidth;

    public String getImageBase64() {
        return ImageBase64;
    }

    public int getImgNumber() {
        return imgNumber;
    }

    public String getPath() {
        return path;
    }

    public String getPreImgName() {
        return preImgName;
    }

    public int getThmbHeight() {
        return thmbHeight;
    }

    public int getThmbWidth() {
        return thmbWidth;
    }

    public void setImageBase64(String imageBase64) {
        ImageBase64 = imageBase64;
    }

    public void setImgNumber(int imgNumber) {
        this.imgNumber = imgNumber;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPreImgName(String preImgName) {
        this.preImgName = preImgName;
    }

    public void setThmbHeight(int thmbHeight) {
        this.thmbHeight = thmbHeight;
    }

    public void setThmbWidth(int thmbWidth) {
        this.thmbWidth = thmbWidth;
    }
}
