/*
 * Gson fills this from a payment-confirmation reply with a success flag, a message, a title and
 * error text.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

public class PaymentConfirmResponse {
    /**
     * These fields are public and also have getters and setters, so code can read or assign them
     * directly without the accessors.
     */
    @SerializedName("successed")
    public boolean successed;

    @SerializedName("message")
    public String message;

    @SerializedName("title")
    public String title;

    @SerializedName("error")
    public String error;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
