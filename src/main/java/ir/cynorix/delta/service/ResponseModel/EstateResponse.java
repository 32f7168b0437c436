/*
 * Holds a search reply made of a result count, a list of Estate rows, a message and a success
 * flag. It has no setters, so the values are fixed once parsed. getMessage maps null to an empty
 * string, but getSearchResult may return null.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EstateResponse {

    @SerializedName("resultCount")
    private int resultCount;
    @SerializedName("searchResult")
    private ArrayList<Estate> searchResult;
    @SerializedName("message")
    private String message;
    @SerializedName("successed")
    private boolean successed;

    public String getMessage() {
        return message == null ? "" : message;
    }

    public int getResultCount() {
        return resultCount;
    }

    public ArrayList<Estate> getSearchResult() {
        return searchResult;
    }

    public boolean isSuccessed() {
        return successed;
    }
}
