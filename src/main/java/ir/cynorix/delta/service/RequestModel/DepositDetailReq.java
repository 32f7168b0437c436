package ir.cynorix.delta.service.RequestModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class DepositDetailReq implements Serializable {
    private String enDeposiId;
    private String logedInUserTokenOrId;

    public String getEnDeposiId() {
        return enDeposiId;
    }

    public void setEnDeposiId(String enDeposiId) {
        this.enDeposiId = enDeposiId;
    }

    public String getLogedInUserTokenOrId() {
        return logedInUserTokenOrId;
    }

    public void setLogedInUserTokenOrId(String logedInUserTokenOrId) {
        this.logedInUserTokenOrId = logedInUserTokenOrId;
    }
}
