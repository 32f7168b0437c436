/*
 * Holds an intro reply: an Intro with title and context, a message, and two separate boolean
 * flags, success and successed, each with its own accessors.
 */
package ir.cynorix.delta.service.ResponseModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class IntroResponse implements Serializable {
    private Intro intro;
    private String message;
    /**
     * Independent of successed below. Setting one never changes the other, so callers must read
     * the flag that the data actually fills.
     */
    private boolean success;
    private boolean successed;

    public Intro getIntro() {
        return intro;
    }

    public void setIntro(Intro intro) {
        this.intro = intro;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }
}
