/*
 * Request body holding the current password, the new password and its confirmation under the keys
 * given by SerializedName. This class does not check that the new password and its confirmation
 * match.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordReq {
    /**
     * Leaving a field null omits its key from the JSON under default Gson settings.
     */
    @SerializedName("confirmNewPass")
    private String confirmNewPass;

    @SerializedName("currentPass")
    private String currentPass;

    @SerializedName("newPass")
    private String newPass;

    public String getConfirmNewPass() {
        return this.confirmNewPass;
    }

    public String getCurrentPass() {
        return this.currentPass;
    }

    public String getNewPass() {
        return this.newPass;
    }

    public void setConfirmNewPass(String confirmNewPass) {
        this.confirmNewPass = confirmNewPass;
    }

    public void setCurrentPass(String currentPass) {
        this.currentPass = currentPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }
}
