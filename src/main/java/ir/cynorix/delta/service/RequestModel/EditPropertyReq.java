/*
 * Carries the fields of a property edit as a plain mutable bean. Gson's @SerializedName maps each
 * field one-to-one to a JSON key of the same name. Beside the descriptive fields it holds an id
 * and two image lists, one of strings to add and one of names to delete. Unlike the deposit
 * request, no field has an initializer and no setter copies, so the object holds whatever
 * references the caller passes in.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EditPropertyReq {

    @SerializedName("address")
    private String address;

    @SerializedName("area")
    private int area;

    @SerializedName("description")
    private String description;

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
     * Held as an int, so an id that was never set is serialized by Gson as 0 rather than being
     * left out of the JSON.
     */
    @SerializedName("id")
    private int id;

    /**
     * Declared as List, while imagesNameDelete is an ArrayList. This field accepts any List
     * implementation, including immutable ones, whereas the delete list needs an ArrayList.
     */
    @SerializedName("imagesListAdded")
    private List<String> imagesListAdded;

    /**
     * Both image lists stay null until their setters run. Gson by default omits null fields from
     * its output, so an edit that never sets either list sends neither key.
     */
    @SerializedName("imagesNameDelete")
    private ArrayList<String> imagesNameDelete;

    /**
     * Coordinates are held as int, so fractional degrees cannot be stored as such, and nothing
     * here scales or rounds them.
     */
    @SerializedName("latitude")
    private int latitude;

    @SerializedName("longitude")
    private int longitude;

    /**
     * Kept as long, as is rentOrMetric, so values past 2,147,483,647 fit.
     */
    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;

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

    @SerializedName("yearBuilt")
    private int yearBuilt;

    public String getAddress() {
        return address;
    }

    public int getArea() {
        return area;
    }

    public String getDescription() {
        return description;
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

    public int getId() {
        return id;
    }

    /**
     * Returns the stored reference itself, which is null if setImagesListAdded was never called or
     * was given null.
     */
    public List<String> getImagesListAdded() {
        return imagesListAdded;
    }

    public ArrayList<String> getImagesNameDelete() {
        return imagesNameDelete;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public long getMortgageOrTotal() {
        return mortgageOrTotal;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list rather than a copy, so changes the caller makes to that list
     * afterwards show up in this request. The same holds for setImagesNameDelete.
     */
    public void setImagesListAdded(List<String> imagesListAdded) {
        this.imagesListAdded = imagesListAdded;
    }

    public void setImagesNameDelete(ArrayList<String> imagesNameDelete) {
        this.imagesNameDelete = imagesNameDelete;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setMortgageOrTotal(long mortgageOrTotal) {
        this.mortgageOrTotal = mortgageOrTotal;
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

    public void setYearBuilt(int yearBuilt) {
        this.yearBuilt = yearBuilt;
    }
}
