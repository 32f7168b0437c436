/*
 * Holds three fields that appear in many server replies: a success flag, a message and a list of
 * model state errors, each bound to its JSON key by @SerializedName. successed is a primitive, so
 * a reply without that key reads as false.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseResponseModel {
    @SerializedName("message")
    private String message;
    @SerializedName("modelStateErrors")
    private ArrayList<ModelStateErrors> modelStateErrors;
    @SerializedName("successed")
    private boolean successed;

    public String getMessage() {
        return message;
    }

    public ArrayList<ModelStateErrors> getModelStateErrors() {
        return modelStateErrors;
    }

    public boolean isSuccessed() {
        return successed;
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
