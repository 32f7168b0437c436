/*
 * Carries the same deposit fields as DeltaNetEstate plus fullName, mobile and send-to-site status,
 * all filled by Gson. Unlike DeltaNetEstate it has no selection flag, and it implements
 * Serializable, so it can go through Java serialization inside SelectedDeltanetResponse.
 */
package ir.cynorix.delta.service.ResponseModel.deltanet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedDeltaNetEstate implements Serializable {

    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;

    @SerializedName("dataId")
    private long dataId;

    @SerializedName("depositId")
    private long depositId;

    @SerializedName("description")
    private String description;

    @SerializedName("fullName")
    private String fullName;

    /**
     * Read through isSendToSite(); there is no setter, so it reflects only the parsed JSON.
     */
    @SerializedName("isSendToSite")
    private boolean isSendToSite;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;

    @SerializedName("persianDate")
    private String persianDate;

    @SerializedName("rentOrMetric")
    private long rentOrMetric;

    /**
     * Kept as the raw string from the JSON; nothing here parses it, and it is null when the key is
     * missing.
     */
    @SerializedName("sendToSiteDate")
    private String sendToSiteDate;

    @SerializedName("title")
    private String title;

    @SerializedName("titleDescription")
    private String titleDescription;

    /**
     * Not annotated and not transient, so it starts false after parsing. Since it is the only
     * field changed after parsing, through setExpanded, its current value is carried along when
     * the object is Java-serialized.
     */
    private boolean expanded = false;

    public int getContractTypeLocalId() {
        return contractTypeLocalId;
    }

    public long getDataId() {
        return dataId;
    }

    public long getDepositId() {
        return depositId;
    }

    public String getDescription() {
        return description;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public long getMortgageOrTotal() {
        return mortgageOrTotal;
    }

    public String getPersianDate() {
        return persianDate;
    }

    public long getRentOrMetric() {
        return rentOrMetric;
    }

    public String getSendToSiteDate() {
        return sendToSiteDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDescription() {
        return titleDescription;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSendToSite() {
        return isSendToSite;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
