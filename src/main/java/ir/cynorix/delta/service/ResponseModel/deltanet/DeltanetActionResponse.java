/*
 * Result of a single deposit action as parsed from JSON: a success flag, a message, the deposit id
 * and a list of ModelStateErrors.
 */
package ir.cynorix.delta.service.ResponseModel.deltanet;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.service.ResponseModel.ModelStateErrors;

import java.util.ArrayList;

public class DeltanetActionResponse {

    @SerializedName("deltanetDepositId")
    private int deltanetDepositId;

    @SerializedName("message")
    private String message;

    @SerializedName("modelStateErrors")
    private ArrayList<ModelStateErrors> modelStateErrors;

    @SerializedName("successed")
    private boolean successed;

    public int getDeltanetDepositId() {
        return deltanetDepositId;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, not a copy, and null if the key was absent from the JSON;
     * setModelStateErrors replaces it.
     */
    public ArrayList<ModelStateErrors> getModelStateErrors() {
        return modelStateErrors;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setModelStateErrors(ArrayList<ModelStateErrors> modelStateErrors) {
        this.modelStateErrors = modelStateErrors;
    }
}
