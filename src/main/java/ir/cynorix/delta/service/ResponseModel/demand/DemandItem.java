/*
 * Holds one demand record parsed by Gson: contact, location titles, contract and property type as
 * text plus contractTypeLocalId, price limits and registration date, plus an expanded flag. Only
 * expanded can change after parsing.
 */
package ir.cynorix.delta.service.ResponseModel.demand;

import com.google.gson.annotations.SerializedName;

public class DemandItem {

    @SerializedName("areaTo")
    private int areaTo;

    @SerializedName("cityTitle")
    private String cityTitle;

    @SerializedName("contractType")
    private String contractType;

    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;

    /**
     * Held as int, unlike the long ids in the deltanet models.
     */
    @SerializedName("demandId")
    private int demandId;

    @SerializedName("description")
    private String description;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("location")
    private String location;

    /**
     * Paired with maxRentOrMetric; both are long and read 0 when the key is absent, the same as an
     * explicit zero.
     */
    @SerializedName("maxMortgageOrTotal")
    private long maxMortgageOrTotal;

    @SerializedName("maxRentOrMetric")
    private long maxRentOrMetric;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("propertyType")
    private String propertyType;

    @SerializedName("regionTitle")
    private String regionTitle;

    /**
     * Kept as the unparsed string the JSON supplies.
     */
    @SerializedName("registrationPersianDate")
    private String registrationPersianDate;

    /**
     * Unlike the deltanet models, this flag is annotated, so a JSON expanded key overwrites the
     * initial false, and Gson writes the current value if the item is serialized. When the key is
     * absent the initializer's false stays, because Gson builds the object through its default
     * constructor.
     */
    @SerializedName("expanded")
    private boolean expanded = false;

    public int getAreaTo() {
        return areaTo;
    }

    public String getCityTitle() {
        return cityTitle;
    }

    public String getContractType() {
        return contractType;
    }

    public int getContractTypeLocalId() {
        return contractTypeLocalId;
    }

    public int getDemandId() {
        return demandId;
    }

    public String getDescription() {
        return description;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLocation() {
        return location;
    }

    public long getMaxMortgageOrTotal() {
        return maxMortgageOrTotal;
    }

    public long getMaxRentOrMetric() {
        return maxRentOrMetric;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getRegionTitle() {
        return regionTitle;
    }

    public String getRegistrationPersianDate() {
        return registrationPersianDate;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
