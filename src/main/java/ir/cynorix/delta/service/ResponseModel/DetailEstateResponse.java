/*
 * Wraps the reply to a deposit detail request: a success flag, a message, a modelStateErrors
 * string, a favourite flag, a list of FailureBugReport items and the DetailEstateData body found
 * under the JSON key depositDetailData. getFailureItemList is the only getter that shields callers
 * from null, by returning a new empty list. The body, the message and the error string come back
 * exactly as stored.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DetailEstateResponse {

    @SerializedName("modelStateErrors")
    private String modelStateErrors;
    @SerializedName("depositDetailData")
    private DetailEstateData depositDetailData;
    /**
     * This field is public, so code can read or replace it directly and bypass the null guard in
     * getFailureItemList.
     */
    @SerializedName("failureItemList")
    public ArrayList<FailureBugReport> failureItemList;
    @SerializedName("isFavoriteDeposit")
    private boolean isFavoriteDeposit;
    @SerializedName("successed")
    private boolean successed;
    @SerializedName("message")
    private String message;

    /**
     * Returns null when the reply held no depositDetailData, so check for null before calling its
     * getters.
     */
    public DetailEstateData getDetailEstateData() {
        return depositDetailData;
    }

    public ArrayList<FailureBugReport> getFailureItemList() {
        return failureItemList == null ? new ArrayList<FailureBugReport>() : failureItemList;
    }

    public String getMessage() {
        return message;
    }

    public String getModelStateErrors() {
        return modelStateErrors;
    }

    public boolean isFavoriteDeposit() {
        return isFavoriteDeposit;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setDetailEstateData(DetailEstateData depositDetailData) {
        this.depositDetailData = depositDetailData;
    }

    public void setFailureItemList(ArrayList<FailureBugReport> failureItemList) {
        this.failureItemList = failureItemList;
    }

    public void setFavoriteDeposit(boolean favoriteDeposit) {
        isFavoriteDeposit = favoriteDeposit;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModelStateErrors(String modelStateErrors) {
        this.modelStateErrors = modelStateErrors;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

    /**
     * Leaves out failureItemList and isFavoriteDeposit. DetailEstateData does not override
     * toString, so the body prints as its class name and hash code.
     */
    @Override
    public String toString() {
        return
                "DetailEstateResponse{" +
                        "modelStateErrors = '" + modelStateErrors + '\'' +
                        ",detailEstateData = '" + depositDetailData + '\'' +
                        ",successed = '" + successed + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
