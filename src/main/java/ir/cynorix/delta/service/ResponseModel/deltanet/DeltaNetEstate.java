/*
 * Holds one deposit entry as Gson maps it from JSON, each annotated field filled from the key of
 * the same name, plus a local expanded flag. Only isSelected and expanded can change after
 * parsing, through their setters; every other field is read-only through its getter.
 */
package ir.cynorix.delta.service.ResponseModel.deltanet;

import com.google.gson.annotations.SerializedName;

public class DeltaNetEstate {

    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;

    @SerializedName("dataId")
    private long dataId;

    @SerializedName("depositId")
    private long depositId;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key and the Java field are both named isSelected, so the accessors are isSelected()
     * and setSelected(), and a changed value is what Gson writes out if the object is serialized
     * again.
     */
    @SerializedName("isSelected")
    private boolean isSelected;

    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;

    @SerializedName("persianDate")
    private String persianDate;

    @SerializedName("rentOrMetric")
    private long rentOrMetric;

    @SerializedName("title")
    private String title;

    @SerializedName("titleDescription")
    private String titleDescription;

    /**
     * Carries no annotation and starts false; it holds local state that only setExpanded changes.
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

    public long getMortgageOrTotal() {
        return mortgageOrTotal;
    }

    public String getPersianDate() {
        return persianDate;
    }

    public long getRentOrMetric() {
        return rentOrMetric;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
