/*
 * Wraps one String EnOrderId, set by the constructor and read or replaced through its accessors.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class PaymentReq {
    String EnOrderId;

    public PaymentReq(String enOrderId) {
        EnOrderId = enOrderId;
    }

    public String getEnOrderId() {
        return EnOrderId;
    }

    public void setEnOrderId(String enOrderId) {
        EnOrderId = enOrderId;
    }
}
