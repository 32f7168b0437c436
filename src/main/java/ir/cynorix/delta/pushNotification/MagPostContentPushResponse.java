/*
 * Carries the server's answer for a post opened from a notification: a message, the post and a
 * success flag, each with a getter and setter; Serializable, so it can be put in an Intent or
 * Bundle.
 */
package ir.cynorix.delta.pushNotification;

import java.io.Serializable;

/**
 * Written from its callers: the members they use.
 */
public class MagPostContentPushResponse implements Serializable {
    private String message;
    /**
     * Null when no post came back; PostContentPushActivity then shows the message instead.
     */
    private ir.cynorix.delta.service.ResponseModel.mag.MagPostContentResponse post;
    private boolean successed;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ir.cynorix.delta.service.ResponseModel.mag.MagPostContentResponse getPost() {
        return post;
    }

    public void setPost(ir.cynorix.delta.service.ResponseModel.mag.MagPostContentResponse post) {
        this.post = post;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }
}
