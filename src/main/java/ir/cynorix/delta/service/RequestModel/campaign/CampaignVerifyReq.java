/*
 * Holds a mobile number and an int code for campaign verification; unlike the sibling request
 * models, its fields carry no @SerializedName annotations.
 */
package ir.cynorix.delta.service.RequestModel.campaign;

public class CampaignVerifyReq {
    private String mobile;
    private int vCode;

    public String getMobile() {
        return mobile;
    }

    public int getvCode() {
        return vCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setvCode(int vCode) {
        this.vCode = vCode;
    }
}
