/*
 * Holds a user name and password whose JSON keys begin with capitals, Password and UserName,
 * unlike the lower-case keys of the other request beans. Both stay null until set.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class LoginConsultantReq {

    @SerializedName("Password")
    private String Password;

    @SerializedName("UserName")
    private String UserName;

    public LoginConsultantReq() {
    }

    public String getPassword() {
        return Password;
    }

    public String getUserName() {
        return UserName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
