/*
 * Carries the outcome of a payment confirmation as a success flag plus error, message and title
 * strings. With no constructor, the flag starts false and the strings null until setters or direct
 * field writes fill them.
 */
package ir.cynorix.delta.retrofit.respObject;

public class PaymentConfirmResponse {
    public boolean Successed;
    public String Error;
    public String Message;
    public String Title;

    public String getError() {
        return Error;
    }

    public String getMessage() {
        return Message;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setError(String error) {
        Error = error;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSuccessed(boolean successed) {
        Successed = successed;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
