/*
 * Holds the fields of a deposit request as a plain mutable bean. Gson's @SerializedName binds each
 * field to a JSON key that matches its Java name. Callers fill it through the setters and read it
 * back through the getters, and no method validates or converts a value. The image list is the
 * only field with an initializer and the only one whose setter copies its argument, so it starts
 * empty rather than null and the object owns that list.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DepositReq {

    /**
     * Strings left unset stay null, and Gson by default leaves null fields out of the JSON it
     * writes. Primitive fields such as the ints and booleans below are always written, as 0 or
     * false when never set.
     */
    @SerializedName("address")
    private String address;

    @SerializedName("area")
    private int area;

    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;

    /**
     * Held as a long, as are the mortgageOrTotal and rentOrMetric fields further down, so values
     * above the int limit of 2,147,483,647 fit without overflow.
     */
    @SerializedName("deltanetDepositId")
    private long deltanetDepositId;

    @SerializedName("description")
    private String description;

    @SerializedName("email")
    private String email;

    @SerializedName("floor")
    private int floor;

    @SerializedName("floorCount")
    private int floorCount;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("groundWidth")
    private int groundWidth;

    @SerializedName("hasElevator")
    private boolean hasElevator;

    @SerializedName("hasLoan")
    private boolean hasLoan;

    @SerializedName("hasParking")
    private boolean hasParking;

    @SerializedName("hasStore")
    private boolean hasStore;

    /**
     * Starts as an empty list, so callers can add to it through the getter without a null check.
     * The strings are stored as given, and nothing here encodes or checks them.
     */
    @SerializedName("imagesListBase64")
    private ArrayList<String> imagesListBase64 = new ArrayList<>();

    @SerializedName("locationId")
    private int locationId;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;

    @SerializedName("propertyTypeLocalId")
    private int propertyTypeLocalId;

    @SerializedName("regionId")
    private int regionId;

    @SerializedName("rentOrMetric")
    private long rentOrMetric;

    @SerializedName("roomCount")
    private int roomCount;

    @SerializedName("totalArea")
    private int totalArea;

    @SerializedName("transitWidth")
    private int transitWidth;

    @SerializedName("walletPayment")
    private boolean walletPayment;

    @SerializedName("withPayment")
    private boolean withPayment;

    @SerializedName("yearBuilt")
    private int yearBuilt;

    public String getAddress() {
        return address;
    }

    public int getArea() {
        return area;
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

    public int getFloor() {
        return floor;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public String getFullName() {
        return fullName;
    }

    public int getGroundWidth() {
        return groundWidth;
    }

    /**
     * Returns the live internal list, not a copy, so adding to or clearing the returned list
     * changes what this request holds. After a later setImagesListBase64 call, a list obtained
     * earlier is no longer linked to the request.
     */
    public ArrayList<String> getImagesListBase64() {
        return imagesListBase64;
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

    public boolean isHasElevator() {
        return hasElevator;
    }

    public boolean isHasLoan() {
        return hasLoan;
    }

    public boolean isHasParking() {
        return hasParking;
    }

    public boolean isHasStore() {
        return hasStore;
    }

    public boolean isWalletPayment() {
        return walletPayment;
    }

    public boolean isWithPayment() {
        return withPayment;
    }

    /**
     * Empties the current list in place instead of replacing it, so any reference obtained earlier
     * from getImagesListBase64 also becomes empty. For example, with [a, b] held and a reference r
     * taken earlier, r.size() is 0 afterwards.
     */
    public void resetImageList() {
        imagesListBase64.clear();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setContractTypeLocalId(int contractTypeLocalId) {
        this.contractTypeLocalId = contractTypeLocalId;
    }

    public void setDeltanetDepositId(long deltanetDepositId) {
        this.deltanetDepositId = deltanetDepositId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGroundWidth(int groundWidth) {
        this.groundWidth = groundWidth;
    }

    public void setHasElevator(boolean hasElevator) {
        this.hasElevator = hasElevator;
    }

    public void setHasLoan(boolean hasLoan) {
        this.hasLoan = hasLoan;
    }

    public void setHasParking(boolean hasParking) {
        this.hasParking = hasParking;
    }

    public void setHasStore(boolean hasStore) {
        this.hasStore = hasStore;
    }

    /**
     * Builds a fresh list and copies the argument into it, so later changes to the caller's list
     * do not reach this request: passing [a, b] and then adding c to it leaves [a, b] stored. A
     * null argument makes addAll throw NullPointerException, and by then the field has already
     * been replaced with an empty list.
     */
    public void setImagesListBase64(ArrayList<String> list) {
        this.imagesListBase64 = new ArrayList<>();
        this.imagesListBase64.addAll(list);
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMortgageOrTotal(long mortgageOrTotal) {
        this.mortgageOrTotal = mortgageOrTotal;
    }

    public void setPropertyTypeLocalId(int propertyTypeLocalId) {
        this.propertyTypeLocalId = propertyTypeLocalId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRentOrMetric(long rentOrMetric) {
        this.rentOrMetric = rentOrMetric;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public void setTotalArea(int totalArea) {
        this.totalArea = totalArea;
    }

    public void setTransitWidth(int transitWidth) {
        this.transitWidth = transitWidth;
    }

    public void setWalletPayment(boolean walletPayment) {
        this.walletPayment = walletPayment;
    }

    public void setWithPayment(boolean withPayment) {
        this.withPayment = withPayment;
    }

    public void setYearBuilt(int yearBuilt) {
        this.yearBuilt = yearBuilt;
    }
}
