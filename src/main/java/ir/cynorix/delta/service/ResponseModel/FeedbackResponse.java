package ir.cynorix.delta.service.ResponseModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class FeedbackResponse implements Serializable {
    private String message;
    private boolean successed;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }
}
