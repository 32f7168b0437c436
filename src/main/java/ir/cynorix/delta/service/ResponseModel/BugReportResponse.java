/*
 * Carries the reply to a bug report using the same three JSON keys as BaseResponseModel, but as a
 * standalone class. successed has a getter and no setter.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BugReportResponse {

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
}
