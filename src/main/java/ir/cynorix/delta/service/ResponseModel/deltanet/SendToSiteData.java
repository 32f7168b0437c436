/*
 * Holds the property details of one deposit as Gson parses them from JSON: address, sizes, floors,
 * rooms, amenity flags, location and contact fields. It has no setters, so its values come only
 * from the parsed JSON. Any key missing from the JSON leaves its field at 0, false or null.
 */
package ir.cynorix.delta.service.ResponseModel.deltanet;

import com.google.gson.annotations.SerializedName;

public class SendToSiteData {

    @SerializedName("address")
    private String address;

    @SerializedName("area")
    private int area;

    @SerializedName("barGround")
    private int barGround;

    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;

    /**
     * Declared as long, so a JSON number above the int range still fits here.
     */
    @SerializedName("deltanetDepositId")
    private long deltanetDepositId;

    @SerializedName("description")
    private String description;

    @SerializedName("elevator")
    private boolean elevator;

    @SerializedName("email")
    private String email;

    @SerializedName("floorCount")
    private int floorCount;

    @SerializedName("floorNumber")
    private int floorNumber;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("loan")
    private boolean loan;

    /**
     * Filled from the cityName key, not from a key named after the field. The field can be renamed
     * without affecting parsing, but the annotation string must match the key exactly.
     */
    @SerializedName("cityName")
    private String locaionName;

    /**
     * Filled in the same way from the cityId key and read through getLocationId().
     */
    @SerializedName("cityId")
    private int locationId;

    @SerializedName("mobile")
    private String mobile;

    /**
     * Held as long, like rentOrMetric, while area, totalArea and the other sizes are int.
     */
    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;

    @SerializedName("parking")
    private boolean parking;

    /**
     * Only the image name string is kept; no image data is held here.
     */
    @SerializedName("preImgName")
    private String preImgName;

    @SerializedName("propertyTypeLocalId")
    private int propertyTypeLocalId;

    @SerializedName("regionId")
    private int regionId;

    @SerializedName("rentOrMetric")
    private long rentOrMetric;

    @SerializedName("roomCount")
    private int roomCount;

    @SerializedName("store")
    private boolean store;

    @SerializedName("totalArea")
    private int totalArea;

    @SerializedName("transitWidth")
    private int transitWidth;

    /**
     * Plain int with no range check; a year missing from the JSON reads as 0.
     */
    @SerializedName("yearBuilt")
    private int yearBuilt;

    public String getAddress() {
        return address;
    }

    public int getArea() {
        return area;
    }

    public int getBarGround() {
        return barGround;
    }

    public int getContractTypeLocalId() {
        return contractTypeLocalId;
    }

    public long getDeltanetDepositId() {
        return deltanetDepositId;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLocaionName() {
        return locaionName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getMobile() {
        return mobile;
    }

    public long getMortgageOrTotal() {
        return mortgageOrTotal;
    }

    public String getPreImgName() {
        return preImgName;
    }

    public int getPropertyTypeLocalId() {
        return propertyTypeLocalId;
    }

    public int getRegionId() {
        return regionId;
    }

    public long getRentOrMetric() {
        return rentOrMetric;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public int getTotalArea() {
        return totalArea;
    }

    public int getTransitWidth() {
        return transitWidth;
    }

    public int getYearBuilt() {
        return yearBuilt;
    }

    /**
     * The four flags elevator, loan, parking and store read false both when the JSON says false
     * and when the key is absent, so the two cases can't be told apart here.
     */
    public boolean isElevator() {
        return elevator;
    }

    public boolean isLoan() {
        return loan;
    }

    public boolean isParking() {
        return parking;
    }

    public boolean isStore() {
        return store;
    }

}
