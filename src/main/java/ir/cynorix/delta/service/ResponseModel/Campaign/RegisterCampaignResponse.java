/*
 * Maps a campaign registration reply through Gson into a message, a success flag and a list of
 * ModelStateErrors, each bound to its JSON key by @SerializedName.
 */
package ir.cynorix.delta.service.ResponseModel.Campaign;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;

import java.util.ArrayList;

public class RegisterCampaignResponse {

    @SerializedName("message")
    private String message;
    /**
     * The key is spelled successed, as the JSON sends it; if the key is missing, the flag stays
     * false.
     */
    @SerializedName("successed")
    private boolean successed;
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
