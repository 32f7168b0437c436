/*
 * Reads a success flag and a message for a profile image check, and offers getters only, with no
 * setters.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

public class CheckProfileImageValidResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("successed")
    private boolean successed;

    public String getMessage() {
        return message;
    }

    public boolean isSuccessed() {
        return successed;
    }
}
