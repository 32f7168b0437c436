/*
 * Gson model of one estate listing as loaded for editing: contract and property type ids, deposit
 * ids, price amounts, location, address and description, building details, yes/no features, name
 * and contact fields, and image data. Each field is bound by its annotation to a JSON key.
 * Primitive fields fall back to 0 or false when the key is absent, so a zero cannot be told apart
 * from a missing value. String fields stay null when absent, except that getLocaionName and
 * getImagesName turn null into an empty string.
 */
package ir.cynorix.delta.service.ResponseModel.editEstate;

import com.google.gson.annotations.SerializedName;

public class EditEstateItem {

    /**
     * A JSON number with a fraction, or one beyond int range, cannot be read into this int field
     * and makes Gson fail the whole parse.
     */
    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;

    public int getContractTypeLocalId() {
        return contractTypeLocalId;
    }

    public void setContractTypeLocalId(int contractTypeLocalId) {
        this.contractTypeLocalId = contractTypeLocalId;
    }




    @SerializedName("propertyTypeLocalId")
    private int propertyTypeLocalId;

    public int getPropertyTypeLocalId() {
        return propertyTypeLocalId;
    }

    public void setPropertyTypeLocalId(int propertyTypeLocalId) {
        this.propertyTypeLocalId = propertyTypeLocalId;
    }



    /**
     * The key keeps the is prefix while the setter drops it. If the field is renamed, the
     * annotation must still say isWithoutImageMode.
     */
    @SerializedName("isWithoutImageMode")
    private boolean isWithoutImageMode;

    public boolean isWithoutImageMode() {
        return isWithoutImageMode;
    }

    public void setWithoutImageMode(boolean withoutImageMode) {
        isWithoutImageMode = withoutImageMode;
    }



    /**
     * depositId and encriptDepositId are separate fields. The string one is stored as received and
     * is never derived from the int here.
     */
    @SerializedName("depositId")
    private int depositId;

    public int getDepositId() {
        return depositId;
    }

    public void setDepositId(int depositId) {
        this.depositId = depositId;
    }



    @SerializedName("encriptDepositId")
    private String encriptDepositId;

    public String getEncriptDepositId() {
        return encriptDepositId;
    }

    public void setEncriptDepositId(String encriptDepositId) {
        this.encriptDepositId = encriptDepositId;
    }




    /**
     * mortgageOrTotal and rentOrMetric are longs, so amounts above 2,147,483,647 still fit. They
     * stay 0 when absent.
     */
    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;

    public long getMortgageOrTotal() {
        return mortgageOrTotal;
    }

    public void setMortgageOrTotal(long mortgageOrTotal) {
        this.mortgageOrTotal = mortgageOrTotal;
    }




    @SerializedName("rentOrMetric")
    private long rentOrMetric;

    public long getRentOrMetric() {
        return rentOrMetric;
    }

    public void setRentOrMetric(long rentOrMetric) {
        this.rentOrMetric = rentOrMetric;
    }



    /**
     * The key cityId fills locationId, so the code and the JSON use different names for the same
     * value.
     */
    @SerializedName("cityId")
    private int locationId;

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }



    @SerializedName("regionId")
    private int regionId;

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }



    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }



    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }




    /**
     * countFloor and floorNumber are stored independently, as received.
     */
    @SerializedName("countFloor")
    private int countFloor;

    public int getCountFloor() {
        return countFloor;
    }

    public void setCountFloor(int countFloor) {
        this.countFloor = countFloor;
    }




    @SerializedName("floorNumber")
    private int floorNumber;

    public int getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }



    @SerializedName("roomCount")
    private int roomCount;

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }



    /**
     * A plain int; 0 means the key was absent or was sent as 0.
     */
    @SerializedName("yearBuilt")
    private int yearBuilt;

    public int getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(int yearBuilt) {
        this.yearBuilt = yearBuilt;
    }



    /**
     * The four feature flags below are plain booleans, so a missing key reads as false.
     */
    @SerializedName("elevator")
    private boolean elevator;

    public boolean isElevator() {
        return elevator;
    }

    public void setElevator(boolean elevator) {
        this.elevator = elevator;
    }



    @SerializedName("parking")
    private boolean parking;

    public boolean isParking() {
        return parking;
    }

    public void setParking(boolean parking) {
        this.parking = parking;
    }



    @SerializedName("store")
    private boolean store;

    public boolean isStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }



    @SerializedName("loan")
    private boolean loan;

    public boolean isLoan() {
        return loan;
    }

    public void setLoan(boolean loan) {
        this.loan = loan;
    }

    /**
     * lastName is the only name field in this model.
     */
    @SerializedName("lastName")
    private String lastName;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }



    @SerializedName("mobile")
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }



    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    /**
     * The key cityName fills locaionName. Its getter returns "" instead of null, so callers can
     * display or compare it without a null check.
     */
    @SerializedName("cityName")
    private String locaionName;

    public String getLocaionName() {

        if (locaionName == null)
            return "";

        return locaionName;
    }

    public void setLocaionName(String locaionName) {
        this.locaionName = locaionName;
    }


    /**
     * Stored as sent; this class does not join it with imagesName.
     */
    @SerializedName("baseImagePath")
    private String baseImagePath;

    public String getBaseImagePath() {
        return baseImagePath;
    }

    public void setBaseImagePath(String baseImagePath) {
        this.baseImagePath = baseImagePath;
    }


    /**
     * area, barGround, totalArea and transitWidth are ints, so fractional JSON values cannot be
     * read into them.
     */
    @SerializedName("area")
    private int area;

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }



    @SerializedName("barGround")
    private int barGround;

    public int getBarGround() {
        return barGround;
    }

    public void setBarGround(int barGround) {
        this.barGround = barGround;
    }




    @SerializedName("totalArea")
    private int totalArea;

    public int getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(int totalArea) {
        this.totalArea = totalArea;
    }




    @SerializedName("transitWidth")
    private int transitWidth;

    public int getTransitWidth() {
        return transitWidth;
    }

    public void setTransitWidth(int transitWidth) {
        this.transitWidth = transitWidth;
    }




    /**
     * A single string rather than a list. Like getLocaionName, its getter replaces null with "".
     */
    @SerializedName("imagesName")
    private String imagesName;

    public String getImagesName() {


        if (imagesName == null)
            return "";

        return imagesName;
    }

    public void setImagesName(String imagesName) {
        this.imagesName = imagesName;
    }

}
