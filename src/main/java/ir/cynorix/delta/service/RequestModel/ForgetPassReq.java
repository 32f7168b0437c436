/*
 * Holds a password, its confirmation and a user token under Gson-mapped keys. The setters store
 * each string as given, so nothing here compares pass with confirmPass or checks the token.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class ForgetPassReq {

    @SerializedName("confirmPass")
    private String confirmPass;

    @SerializedName("pass")
    private String pass;

    @SerializedName("userToken")
    private String userToken;

    public ForgetPassReq() {
    }

    public String getConfirmPass() {
        return confirmPass;
    }

    public String getPass() {
        return pass;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setConfirmPass(String confirmPass) {
        this.confirmPass = confirmPass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
