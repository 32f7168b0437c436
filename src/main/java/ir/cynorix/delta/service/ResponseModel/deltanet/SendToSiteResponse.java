/*
 * Wraps a SendToSiteData record with a success flag, a message and a list of ModelStateErrors.
 * Unlike the other response types here, every field also has a setter, so an instance can be built
 * or altered in code as well as parsed by Gson.
 */
package ir.cynorix.delta.service.ResponseModel.deltanet;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;

import java.util.ArrayList;

public class SendToSiteResponse {

    @SerializedName("depositInfo")
    private SendToSiteData depositInfo;

    @SerializedName("message")
    private String message;

    @SerializedName("modelStateErrors")
    private ArrayList<ModelStateErrors> modelStateErrors;

    @SerializedName("successed")
    private boolean successed;

    /**
     * Null when the JSON has no depositInfo key or it was set to null; its getters can't be
     * reached then.
     */
    public SendToSiteData getDepositInfo() {
        return depositInfo;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ModelStateErrors> getModelStateErrors() {
        return modelStateErrors;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setDepositInfo(SendToSiteData depositInfo) {
        this.depositInfo = depositInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModelStateErrors(ArrayList<ModelStateErrors> modelStateErrors) {
        this.modelStateErrors = modelStateErrors;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

}
