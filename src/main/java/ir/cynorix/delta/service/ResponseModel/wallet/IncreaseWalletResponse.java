/*
 * Serializable reply to a wallet top-up: the success flag, the two order ids, and the order title
 * and price. Each sits behind a plain getter and setter with no checks or conversions.
 */
package ir.cynorix.delta.service.ResponseModel.wallet;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class IncreaseWalletResponse implements Serializable {
    private int enOrderId;
    private int orderId;
    /**
     * The price is held as a String, not a number, so it is passed on exactly as given; any
     * arithmetic needs the caller to parse it first.
     */
    private String orderPrice;
    private String orderTitle;
    private boolean successed;

    public int getEnOrderId() {
        return enOrderId;
    }

    public void setEnOrderId(int enOrderId) {
        this.enOrderId = enOrderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }
}
