/*
 * Gson fills this with a payment outcome: the pay date, order ids, invoice and price arrive as
 * strings, alongside two boolean flags. There are plain getters and setters, and no getter swaps
 * null for a default.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

public class PaymentResult
{
    @SerializedName("payDate")
    private String payDate;
    /**
     * Gson leaves this false when the key is absent, so a missing key and an explicit false look
     * the same to callers.
     */
    @SerializedName("resultType")
    private boolean resultType;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("enOrderId")
    private String enOrderId;
    @SerializedName("invoice")
    private String invoice;
    /**
     * The price is kept as a String, so callers must parse it before doing arithmetic, and parsing
     * fails on null or non-numeric text.
     */
    @SerializedName("price")
    private String price;
    /**
     * The annotation maps the JSON key isWalletPayment to this field, while the accessors are
     * named isWalletPayment and setWalletPayment.
     */
    @SerializedName("isWalletPayment")
    private boolean isWalletPayment;

    public String getEnOrderId() {
        return enOrderId;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPrice() {
        return price;
    }

    public boolean isResultType() {
        return resultType;
    }

    public boolean isWalletPayment() {
        return isWalletPayment;
    }

    public void setEnOrderId(String enOrderId) {
        this.enOrderId = enOrderId;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setResultType(boolean resultType) {
        this.resultType = resultType;
    }

    public void setWalletPayment(boolean walletPayment) {
        isWalletPayment = walletPayment;
    }
}
