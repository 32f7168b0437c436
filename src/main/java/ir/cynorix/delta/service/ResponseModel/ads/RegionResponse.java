/*
 * Read-only Gson view of a region list reply holding a message, a success flag and the
 * ListRegionItem entries, which stay null when the listRegion key is missing.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RegionResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private boolean success;
    @SerializedName("listRegion")
    private ArrayList<ListRegionItem> listRegion;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<ListRegionItem> getListRegion() {
        return listRegion;
    }


}
