/*
 * Wraps a list of DemandItem with searchResultCount, a success flag and two separate strings,
 * error and message, each read from its own JSON key.
 */
package ir.cynorix.delta.service.ResponseModel.demand;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DemandResponse {

    @SerializedName("demandSearchList")
    private ArrayList<DemandItem> demandSearchList;

    @SerializedName("error")
    private String error;

    @SerializedName("message")
    private String message;

    @SerializedName("searchResultCount")
    private int searchResultCount;

    @SerializedName("successed")
    private boolean successed;

    /**
     * Returns the stored list itself, so an expanded flag changed on an item through it stays in
     * this response.
     */
    public ArrayList<DemandItem> getDemandSearchList() {
        return demandSearchList;
    }

    public String getError() {
        return error;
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
