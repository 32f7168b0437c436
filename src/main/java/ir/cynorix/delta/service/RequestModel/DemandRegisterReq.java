/*
 * Request body for registering a demand, with each JSON key fixed by SerializedName. It holds
 * contract, property type and location ids, a list of region ids, the area, two amounts, and
 * contact details with a description. Primitive fields are 0 until set and are always serialized.
 * With default Gson settings, String fields and the region list are omitted while they stay null.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DemandRegisterReq {

    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;

    @SerializedName("propertyTypeLocalId")
    private int propertyTypeLocalId;

    /**
     * Serialized as a JSON array of integers. The list is used by reference, so changes made to it
     * after setRegionId still appear when it is serialized.
     */
    @SerializedName("regionId")
    private ArrayList<Integer> regionId;

    @SerializedName("locationId")
    private int locationId;

    @SerializedName("area")
    private int area;

    /**
     * Declared long, together with rentOrMetric, so values beyond the int range can be held.
     */
    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;

    @SerializedName("rentOrMetric")
    private long rentOrMetric;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("description")
    private String description;

    public int getContractTypeLocalId() {
        return this.contractTypeLocalId;
    }

    public int getPropertyTypeLocalId() {
        return this.propertyTypeLocalId;
    }

    public ArrayList<Integer> getRegionId() {
        return this.regionId;
    }

    public int getLocationId() {
        return this.locationId;
    }

    public int getArea() {
        return this.area;
    }

    public long getMortgageOrTotal() {
        return this.mortgageOrTotal;
    }

    public long getRentOrMetric() {
        return this.rentOrMetric;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getDescription() {
        return this.description;
    }

    public void setContractTypeLocalId(int contractTypeLocalId) {
        this.contractTypeLocalId = contractTypeLocalId;
    }

    public void setPropertyTypeLocalId(int propertyTypeLocalId) {
        this.propertyTypeLocalId = propertyTypeLocalId;
    }

    /**
     * The caller's list is stored directly, not copied.
     */
    public void setRegionId(ArrayList<Integer> regionId) {
        this.regionId = regionId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setMortgageOrTotal(long mortgageOrTotal) {
        this.mortgageOrTotal = mortgageOrTotal;
    }

    public void setRentOrMetric(long rentOrMetric) {
        this.rentOrMetric = rentOrMetric;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
