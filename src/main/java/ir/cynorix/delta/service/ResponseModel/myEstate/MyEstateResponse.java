/*
 * Holds a list of estate items as Gson parses it, along with a result count, a success flag, a
 * message and the list of available statuses.
 */
package ir.cynorix.delta.service.ResponseModel.myEstate;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyEstateResponse {

    @SerializedName("depositItems")
    private ArrayList<ConsultantEstate> depositItems;

    @SerializedName("message")
    private String message;

    @SerializedName("searchResultCount")
    private int searchResultCount;

    @SerializedName("statusList")
    private ArrayList<EstateStatus> statusList;

    @SerializedName("successed")
    private boolean successed;


    public ArrayList<ConsultantEstate> getDepositItems() {
        return depositItems;
    }

    public String getMessage() {
        return message;
    }

    public int getSearchResultCount() {
        return searchResultCount;
    }

    public ArrayList<EstateStatus> getStatusList() {
        return statusList;
    }

    public boolean isSuccessed() {
        return successed;
    }

    /**
     * Scans statusList for the entry whose Value parses to Id and returns its Text, or an empty
     * string when none matches. A non-numeric Value throws NumberFormatException, and a null
     * statusList throws NullPointerException.
     */
    public String getStatus(int Id) {
        for (EstateStatus status : statusList)
            if (Integer.parseInt(status.getValue()) == Id)
                return status.getText();
        return "";
    }
}
