package ir.cynorix.delta.service.RequestModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class CheckUserConsultantReq implements Serializable {
    private String activationCode;
    private String userToken;

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
