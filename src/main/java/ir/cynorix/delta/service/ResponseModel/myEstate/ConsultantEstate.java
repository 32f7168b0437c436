/*
 * Holds one estate entry as Gson reads it from a JSON response, filling each annotated field by
 * its key. Callers read every value through getters. After parsing, only the extendable flag and
 * the status enum can be changed.
 */
package ir.cynorix.delta.service.ResponseModel.myEstate;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.enums.EstateStatusEnum;

public class ConsultantEstate {
    @SerializedName("address")
    private String address;

    @SerializedName("contractType")
    private String contractType;

    /**
     * Primitive fields such as this one stay at 0 or false when the JSON lacks their key, so a 0
     * here can mean either an absent key or a real zero.
     */
    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;

    @SerializedName("durationDate")
    private String durationDate;

    @SerializedName("encodedId")
    private String encodedId;

    @SerializedName("extendedRedirectToEdit")
    private boolean extendedRedirectToEdit;

    @SerializedName("id")
    private long id;

    @SerializedName("image")
    private String image;

    /**
     * The JSON key keeps the is prefix; Gson reads it by the annotation, so renaming the field
     * alone does not change parsing.
     */
    @SerializedName("isExtendable")
    private boolean isExtendable;

    @SerializedName("isSpecial")
    private boolean isSpecial;

    @SerializedName("location")
    private String location;

    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;

    @SerializedName("propertyType")
    private String propertyType;

    @SerializedName("propertyTypeLocalId")
    private int propertyTypeLocalId;

    @SerializedName("rentOrMetric")
    private long rentOrMetric;

    @SerializedName("showDetail")
    private String showDetail;

    @SerializedName("statusLocalId")
    private int statusLocalId;

    @SerializedName("statusName")
    private String statusName;

    @SerializedName("viewCount")
    private int viewCount;

    private EstateStatusEnum statusEnum;

    public String getAddress() {
        return address;
    }

    public String getContractType() {
        return contractType;
    }

    public int getContractTypeLocalId() {
        return contractTypeLocalId;
    }

    public String getDurationDate() {
        return durationDate;
    }

    public String getEncodedId() {
        return encodedId;
    }

    public boolean isExtendedRedirectToEdit() {
        return extendedRedirectToEdit;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public boolean isExtendable() {
        return isExtendable;
    }

    /**
     * Overwrites the parsed value, so later calls to isExtendable return the local change and not
     * what the server sent.
     */
    public void setExtendable(boolean isExtendable) {
        this.isExtendable = isExtendable;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public String getLocation() {
        return location;
    }

    public long getMortgageOrTotal() {
        return mortgageOrTotal;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public int getPropertyTypeLocalId() {
        return propertyTypeLocalId;
    }

    public long getRentOrMetric() {
        return rentOrMetric;
    }

    public String getShowDetail() {
        return showDetail;
    }

    public int getStatusLocalId() {
        return statusLocalId;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getViewCount() {
        return viewCount;
    }

    public EstateStatusEnum getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(EstateStatusEnum statusEnum) {
        this.statusEnum = statusEnum;
    }
}
