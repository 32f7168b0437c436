/*
 * Carries the result of preparing an order: a success flag, EnOrderId, an order string, a price
 * kept as text, an error string and a numeric order code. The constructor sets all six fields at
 * once, and each setter replaces a single one afterwards.
 */
package ir.cynorix.delta.retrofit.respObject;

public class PrepairResponse {
    boolean Successed;
    String EnOrderId;
    String Order;
    /**
     * The price is held as a String rather than a number, so a caller that needs to calculate with
     * it must parse it and deal with text that is not numeric.
     */
    String PayPrice;
    String Error;
    long OrderCode;

    public PrepairResponse(boolean successed, String enOrderId, String order, String payPrice, String error, long orderCode) {
        Successed = successed;
        EnOrderId = enOrderId;
        Order = order;
        PayPrice = payPrice;
        Error = error;
        OrderCode = orderCode;
    }

    public String getEnOrderId() {
        return EnOrderId;
    }

    public String getError() {
        return Error;
    }

    public String getOrder() {
        return Order;
    }

    public long getOrderCode() {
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

    public void setOrderCode(long orderCode) {
        OrderCode = orderCode;
    }

    public void setPayPrice(String payPrice) {
        PayPrice = payPrice;
    }

    public void setSuccessed(boolean successed) {
        Successed = successed;
    }
}
