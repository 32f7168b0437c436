/*
 * Wraps one long DepositId, set by the constructor and read or replaced through its getter and
 * setter.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class DetailReq {
    long DepositId;


    public DetailReq(long depositId) {
        DepositId = depositId;
    }

    public long getDepositId() {
        return DepositId;
    }

    public void setDepositId(long depositId) {
        DepositId = depositId;
    }
}
