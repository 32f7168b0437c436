/*
 * Carries the outcome of a payment confirmation as a plain Gson-mapped bean: a success flag plus
 * result code, reference id, token and error message strings, each reached through a getter and
 * setter pair.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class PaymentConfirmReq {
    /**
     * The key and the field both start with a capital E, which is why the setter assigns without
     * this., and a rename must keep the annotation value.
     */
    @SerializedName("ExeptionMessage")
    private String ExeptionMessage;
    @SerializedName("referenceId")
    private String referenceId;
    @SerializedName("resultCode")
    private String resultCode;

    @SerializedName("successed")
    private boolean successed;
    @SerializedName("token")
    private String token;

    public String getExeptionMessage() {
        return ExeptionMessage;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getToken() {
        return token;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setExeptionMessage(String exeptionMessage) {
        ExeptionMessage = exeptionMessage;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
