/*
 * Models the reply to registering a demand. Besides the success flag, message and model state
 * errors, it reports whether payment is needed, along with the order's id, code, title and price.
 * All eight fields map to JSON keys through @SerializedName and use plain getter and setter pairs,
 * without any parceling.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DemandRegisterResponse {
    @SerializedName("enOrderId")
    private String enOrderId;
    @SerializedName("message")
    private String message;
    @SerializedName("modelStateErrors")
    private ArrayList<ModelStateErrors> modelStateErrors;
    /**
     * needPayment is a primitive boolean, so it is false when the key is missing.
     */
    @SerializedName("needPayment")
    private boolean needPayment;
    /**
     * orderCode is an int while orderPrice is a String, so callers receive the price as unparsed
     * text.
     */
    @SerializedName("orderCode")
    private int orderCode;
    @SerializedName("orderPrice")
    private String orderPrice;
    @SerializedName("orderTitle")
    private String orderTitle;
    @SerializedName("successed")
    private boolean successed;

    public String getEnOrderId() {
        return enOrderId;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ModelStateErrors> getModelStateErrors() {
        return modelStateErrors;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public boolean isNeedPayment() {
        return needPayment;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setEnOrderId(String enOrderId) {
        this.enOrderId = enOrderId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModelStateErrors(ArrayList<ModelStateErrors> modelStateErrors) {
        this.modelStateErrors = modelStateErrors;
    }

    public void setNeedPayment(boolean needPayment) {
        this.needPayment = needPayment;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

}
