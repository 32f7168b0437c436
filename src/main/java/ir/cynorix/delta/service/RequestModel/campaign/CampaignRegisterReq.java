package ir.cynorix.delta.service.RequestModel.campaign;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class CampaignRegisterReq implements Serializable {
    private String mobile;
    private String name;
    private String refererCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRefererCode() {
        return refererCode;
    }

    public void setRefererCode(String refererCode) {
        this.refererCode = refererCode;
    }
}
