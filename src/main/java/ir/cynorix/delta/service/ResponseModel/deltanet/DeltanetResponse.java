/*
 * Wraps a list of DeltaNetEstate entries parsed from JSON with a message and a success flag;
 * searchResultCount is read from its own key and is not derived from the list size.
 */
package ir.cynorix.delta.service.ResponseModel.deltanet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeltanetResponse {

    @SerializedName("deltanetDeposits")
    private ArrayList<DeltaNetEstate> deltanetDeposits;

    @SerializedName("message")
    private String message;

    @SerializedName("searchResultCount")
    private int searchResultCount;

    @SerializedName("successed")
    private boolean successed;

    public ArrayList<DeltaNetEstate> getDeltanetDeposits() {
        return deltanetDeposits;
    }

    public String getMessage() {
        return message;
    }

    public int getSearchResultCount() {
        return searchResultCount;
    }

    public boolean isSuccessed() {
        return successed;
    }

}
