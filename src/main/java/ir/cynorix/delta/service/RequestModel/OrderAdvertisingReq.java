/*
 * Holds the fields of an advertising order request. Gson's @SerializedName binds each field to a
 * fixed JSON key, so the wire names come from the annotations and not from how the fields are
 * spelled.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class OrderAdvertisingReq {
    @SerializedName("description")
    private String description;
    /**
     * The JSON key keeps the spelling logedInUserTokenOrId, and changing the annotation value
     * changes the key that is sent or read.
     */
    @SerializedName("logedInUserTokenOrId")
    private String logedInUserTokenOrId;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("senderName")
    private String senderName;

    public String getDescription() {
        return description;
    }

    public String getLogedInUserTokenOrId() {
        return logedInUserTokenOrId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLogedInUserTokenOrId(String logedInUserTokenOrId) {
        this.logedInUserTokenOrId = logedInUserTokenOrId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
