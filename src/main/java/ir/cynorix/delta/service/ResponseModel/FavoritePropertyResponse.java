/*
 * Holds the reply to a favourite-property request for one deposit: its depositId, a success flag,
 * a message and a list of ModelStateErrors. It has no setters, and the getters return fields as
 * stored, so message and modelStateErrors may be null.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FavoritePropertyResponse {

    @SerializedName("modelStateErrors")
    private ArrayList<ModelStateErrors> modelStateErrors;
    @SerializedName("depositId")
    private int depositId;
    @SerializedName("successed")
    private boolean successed;
    @SerializedName("message")
    private String message;


    public int getDepositId() {
        return depositId;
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
}
