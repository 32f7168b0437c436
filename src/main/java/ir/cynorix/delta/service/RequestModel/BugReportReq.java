/*
 * Request body for a bug report, whose JSON keys are fixed by SerializedName. With default Gson
 * settings, String fields left null are left out of the JSON.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class BugReportReq {
    @SerializedName("description")
    private String description;

    @SerializedName("enDepositId")
    private String enDepositId;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("senderName")
    private String senderName;

    /**
     * As a primitive, typeId is 0 until set and is always written to the JSON.
     */
    @SerializedName("typeId")
    private int typeId;

    public String getDescription() {
        return this.description;
    }

    public String getEnDepositId() {
        return this.enDepositId;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnDepositId(String enDepositId) {
        this.enDepositId = enDepositId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
