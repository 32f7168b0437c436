/*
 * Holds one detail section with a key, an image, a type, an isMobile flag and a list of string
 * values, as read by Gson.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResultThreeItem {

    @SerializedName("key")
    private String key;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private String type;

    /**
     * The JSON key and the field are both isMobile, and the accessors are getIsMobile and
     * setIsMobile. Only key lacks a setter, so it keeps its parsed value.
     */
    @SerializedName("isMobile")
    private boolean isMobile;

    @SerializedName("value")
    private ArrayList<String> value;

    public boolean getIsMobile() {
        return isMobile;
    }

    public void setIsMobile(boolean mobile) {
        isMobile = mobile;
    }

    public String getKey() {
        return key;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public ArrayList<String> getValue() {
        return value;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(ArrayList<String> value) {
        this.value = value;
    }

}
