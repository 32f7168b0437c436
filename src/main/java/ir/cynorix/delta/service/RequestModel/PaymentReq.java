/*
 * Pairs a user id string and an order id string into a request body whose JSON keys are fixed by
 * @SerializedName; both stay null until their setters run.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class PaymentReq {
    @SerializedName("atUserId")
    private String atUserId;
    @SerializedName("enOrderId")
    private String enOrderId;

    public String getAtUserId() {
        return atUserId;
    }

    public String getEnOrderId() {
        return enOrderId;
    }

    public void setAtUserId(String atUserId) {
        this.atUserId = atUserId;
    }

    public void setEnOrderId(String enOrderId) {
        this.enOrderId = enOrderId;
    }
}
