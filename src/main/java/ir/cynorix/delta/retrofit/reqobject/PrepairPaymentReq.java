/*
 * Wraps one String DepositId, set once by the constructor; there is no setter.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class PrepairPaymentReq {

    String DepositId;

    public PrepairPaymentReq(String depositId) {
        DepositId = depositId;
    }

    public String getDepositId() {
        return DepositId;
    }
}
