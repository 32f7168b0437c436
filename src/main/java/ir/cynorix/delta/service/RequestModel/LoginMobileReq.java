/*
 * Pairs a mobile string with an int locationId under Gson-mapped keys. The mobile is stored as
 * given without format checks, and an unset locationId is sent as 0.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class LoginMobileReq {

    @SerializedName("locationId")
    private int locationId;

    @SerializedName("mobile")
    private String mobile;

    public LoginMobileReq() {
    }

    public int getLocationId() {
        return locationId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
