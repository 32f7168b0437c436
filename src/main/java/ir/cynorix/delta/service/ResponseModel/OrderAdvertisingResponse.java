/*
 * Gson fills this from the reply to an advertising order with a success flag, a message and a list
 * of per-field errors, all reached through plain accessors.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderAdvertisingResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("modelStateErrors")
    private ArrayList<ModelStateErrors> modelStateErrors;
    @SerializedName("successed")
    private boolean successed;

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns null when the reply omits modelStateErrors, because no empty default is supplied
     * here, unlike the getters inside ModelStateErrors.
     */
    public ArrayList<ModelStateErrors> getModelStateErrors() {
        return this.modelStateErrors;
    }

    public boolean isSuccessed() {
        return this.successed;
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
