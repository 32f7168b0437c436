package ir.cynorix.delta.service.ResponseModel.profile;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class ConsultantUserResponse implements Serializable {
    private String logedInUserInfo;
    private String message;
    private String successed;

    public String getLogedInUserInfo() {
        return logedInUserInfo;
    }

    public void setLogedInUserInfo(String logedInUserInfo) {
        this.logedInUserInfo = logedInUserInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSuccessed() {
        return successed;
    }

    public void setSuccessed(String successed) {
        this.successed = successed;
    }
}
