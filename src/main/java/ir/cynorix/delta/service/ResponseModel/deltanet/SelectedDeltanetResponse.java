/*
 * Wraps a list of SelectedDeltaNetEstate entries with a message, a success flag and
 * searchResultCount, each taken as given by the JSON.
 */
package ir.cynorix.delta.service.ResponseModel.deltanet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ArrayList and every SelectedDeltaNetEstate are Serializable too, so the whole response, list
 * included, can be written as one object.
 */
public class SelectedDeltanetResponse implements Serializable {

    @SerializedName("deltanetSelectedDeposits")
    private ArrayList<SelectedDeltaNetEstate> deltanetSelectedDeposits;

    @SerializedName("message")
    private String message;

    @SerializedName("searchResultCount")
    private int searchResultCount;

    @SerializedName("successed")
    private boolean successed;

    public ArrayList<SelectedDeltaNetEstate> getDeltanetSelectedDeposits() {
        return deltanetSelectedDeposits;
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
