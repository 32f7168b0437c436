/*
 * Gson fills this from a payment reply with a redirect URL, a referral code, a success flag, a
 * message and a list of per-field errors, all exposed through plain getters and setters.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentResponse {
    @SerializedName("redirectUrl")
    private String redirectUrl;
    @SerializedName("successed")
    private boolean successed;
    @SerializedName("message")
    private String message;
    @SerializedName("modelStateErrors")
    private ArrayList<ModelStateErrors> modelStateErrors;
    @SerializedName("referralCode")
    private String referralCode;

    public String getMessage() {
        return this.message;
    }

    /**
     * No getter here substitutes a default, so every reference value is null when its key is
     * missing from the JSON. Check modelStateErrors for null before iterating.
     */
    public ArrayList<ModelStateErrors> getModelStateErrors() {
        return this.modelStateErrors;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public String getReferralCode() {
        return this.referralCode;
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

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }
}
