/*
 * Read-only Gson view of an ad's title, its image list and its locationName; the image list is
 * null when the imageList key is missing.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResultZeroA {

    @SerializedName("title")
    private String title;
    @SerializedName("imageList")
    private ArrayList<String> imageList;
    @SerializedName("locationName")
    private String locationName;

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public String getLocationName() {
        return locationName;
    }
}
