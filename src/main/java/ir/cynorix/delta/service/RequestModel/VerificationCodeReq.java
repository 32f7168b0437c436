package ir.cynorix.delta.service.RequestModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class VerificationCodeReq implements Serializable {
    private String mobile;
    private int vCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getVCode() {
        return vCode;
    }

    public void setvCode(int vCode) {
        this.vCode = vCode;
    }
}
