/*
 * Has the same fields as PrepairResponse, but OrderCode is an int instead of a long and there is
 * no constructor. All fields therefore start at their defaults (false, null or zero) until the
 * setters fill them.
 */
package ir.cynorix.delta.retrofit.respObject;

public class SocialResponse {
    boolean Successed;
    String EnOrderId;
    String Order;
    String PayPrice;
    String Error;
    /**
     * An int holds at most 2147483647, so a code that fits PrepairResponse's long field may not
     * fit here.
     */
    int OrderCode;

    public String getEnOrderId() {
        return EnOrderId;
    }

    public String getError() {
        return Error;
    }

    public String getOrder() {
        return Order;
    }

    public int getOrderCode() {
        return OrderCode;
    }

    public String getPayPrice() {
        return PayPrice;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setEnOrderId(String enOrderId) {
        EnOrderId = enOrderId;
    }

    public void setError(String error) {
        Error = error;
    }

    public void setOrder(String order) {
        Order = order;
    }

    public void setOrderCode(int orderCode) {
        OrderCode = orderCode;
    }

    public void setPayPrice(String payPrice) {
        PayPrice = payPrice;
    }

    public void setSuccessed(boolean successed) {
        Successed = successed;
    }
}
