/*
 * Maps a campaign verification reply through Gson into a message, a successed flag and a
 * ModelStateErrors list; its fields and keys match RegisterCampaignResponse exactly.
 */
package ir.cynorix.delta.service.ResponseModel.Campaign;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;

import java.util.ArrayList;

public class VerificationCampaignResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("successed")
    private boolean successed;
    /**
     * Stays null when the key is absent, and the getter hands back the stored list itself, so
     * callers must check for null and their edits change this object.
     */
    @SerializedName("modelStateErrors")
    private ArrayList<ModelStateErrors> modelStateErrors;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }


    public ArrayList<ModelStateErrors> getModelStateErrors() {
        return modelStateErrors;
    }

    public void setModelStateErrors(ArrayList<ModelStateErrors> modelStateErrors) {
        this.modelStateErrors = modelStateErrors;
    }


}
