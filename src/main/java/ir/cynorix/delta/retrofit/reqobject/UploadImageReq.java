/*
 * Holds one image upload: a path, a preImgName, the image as a String, the ints thmbWidth and
 * thmbHeight, and an image number. The constructor sets all six, and each has its own getter and
 * setter.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class UploadImageReq {

    /**
     * All fields are private, so the accessors are the only way to read or change them from
     * outside. ImageBase64 is a String, so the image data must already be in text form when it is
     * passed in.
     */
    private String path;
    private String preImgName;
    private String ImageBase64;
    private int thmbWidth;
    private int thmbHeight;
    private int imgNumber;

    public UploadImageReq(String path, String preImgName, String imageBase64, int thmbWidth, int thmbHeight, int imgNumber) {
        this.path = path;
        this.preImgName = preImgName;
        ImageBase64 = imageBase64;
        this.thmbWidth = thmbWidth;
        this.thmbHeight = thmbHeight;
        this.imgNumber = imgNumber;
    }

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
