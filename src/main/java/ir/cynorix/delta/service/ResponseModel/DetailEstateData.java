/*
 * Holds the detail record of one deposit listing as parsed from JSON, with each field bound to its
 * JSON key by a SerializedName annotation. Most String getters turn a null field into an empty
 * string, and the two ArrayList getters turn null into a new empty list, so callers can use the
 * result without a null check. getEnDepositId, getImagesList and getUserAgencyLogo instead return
 * the field unchanged. Setters store their argument as given, including null. The nested lists
 * hold DetailEstateDisplayOtherFacilities, DetailEstateDisplayText and DetailListItem items.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailEstateData {

    @SerializedName("deltaMessage")
    private String deltaMessage;
    /**
     * The key string must match the incoming JSON exactly as spelled here; any change leaves the
     * field at its default of 0.
     */
    @SerializedName("deposiId")
    private int deposiId;
    @SerializedName("depositTitle")
    private String depositTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("displayDate")
    private String displayDate;
    /**
     * The display strings sit beside the numeric mortgageOrTotal and rentOrMetric fields, and each
     * getter returns its own value with no conversion between the two.
     */
    @SerializedName("displayMortgageOrTotal")
    private String displayMortgageOrTotal;
    /**
     * Each entry pairs a text label with a boolean value.
     */
    @SerializedName("displayOtherFacilities")
    private ArrayList<DetailEstateDisplayOtherFacilities> displayOtherFacilities;
    @SerializedName("displayRentOrMetric")
    private String displayRentOrMetric;
    @SerializedName("displayText")
    private ArrayList<DetailEstateDisplayText> displayText;
    @SerializedName("enDepositId")
    private String enDepositId;
    @SerializedName("enOfficeId")
    private String enOfficeId;
    @SerializedName("imagesList")
    private List<DetailListItem> imagesList;
    /**
     * Read through isMobileHidden() and written through setMobileHidden().
     */
    @SerializedName("isMobileHidden")
    private boolean isMobileHidden;
    /**
     * Two getters read this one field, isIsOfficeActive() and isOfficeActive(), and two setters
     * write it, setIsOfficeActive and setOfficeActive.
     */
    @SerializedName("isOfficeActive")
    private boolean isOfficeActive;
    /**
     * Primitive coordinates default to 0.0 when the key is absent, so a missing location reads as
     * 0.0, 0.0 rather than as null.
     */
    @SerializedName("mapLatitude")
    private double mapLatitude;
    @SerializedName("mapLongitude")
    private double mapLongitude;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Held as a long while rentOrMetric is an int, so a value above 2,147,483,647 fits here but
     * would not fit in rentOrMetric.
     */
    @SerializedName("mortgageOrTotal")
    private long mortgageOrTotal;
    @SerializedName("name")
    private String name;
    @SerializedName("officeStarsCnt")
    private int officeStarsCnt;
    @SerializedName("rentOrMetric")
    private int rentOrMetric;
    @SerializedName("userAgencyLogo")
    private String userAgencyLogo;
    @SerializedName("userAgencyName")
    private String userAgencyName;
    @SerializedName("userAgencyPhone")
    private String userAgencyPhone;

    public String getDeltaMessage() {
        return deltaMessage == null ? "" : deltaMessage;
    }

    public int getDeposiId() {
        return deposiId;
    }

    public String getDepositTitle() {
        return depositTitle == null ? "" : depositTitle;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getDisplayDate() {
        return displayDate == null ? "" : displayDate;
    }

    public String getDisplayMortgageOrTotal() {
        return displayMortgageOrTotal == null ? "" : displayMortgageOrTotal;
    }

    /**
     * Returns a fresh empty list on each call while the field is null. Items added to that list
     * are not kept in this object, so call setDisplayOtherFacilities to store them.
     */
    public ArrayList<DetailEstateDisplayOtherFacilities> getDisplayOtherFacilities() {
        return displayOtherFacilities == null ? new ArrayList<DetailEstateDisplayOtherFacilities>() : displayOtherFacilities;
    }

    public String getDisplayRentOrMetric() {
        return displayRentOrMetric == null ? "" : displayRentOrMetric;
    }

    /**
     * Same rule as getDisplayOtherFacilities: a null field yields a new empty list that this
     * object does not keep.
     */
    public ArrayList<DetailEstateDisplayText> getDisplayText() {
        return displayText == null ? new ArrayList<DetailEstateDisplayText>() : displayText;
    }

    /**
     * Returns null when the key was absent, unlike getEnOfficeId, which returns an empty string.
     */
    public String getEnDepositId() {
        return enDepositId;
    }

    public String getEnOfficeId() {
        return enOfficeId == null ? "" : enOfficeId;
    }

    /**
     * May return null, so callers must check before iterating.
     */
    public List<DetailListItem> getImagesList() {
        return imagesList;
    }

    public double getMapLatitude() {
        return mapLatitude;
    }

    public double getMapLongitude() {
        return mapLongitude;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public long getMortgageOrTotal() {
        return mortgageOrTotal;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getOfficeStarsCnt() {
        return officeStarsCnt;
    }

    public int getRentOrMetric() {
        return rentOrMetric;
    }

    /**
     * Returns null rather than an empty string when no logo was supplied.
     */
    public String getUserAgencyLogo() {
        return userAgencyLogo;
    }

    public String getUserAgencyName() {
        return userAgencyName == null ? "" : userAgencyName;
    }

    public String getUserAgencyPhone() {
        return userAgencyPhone == null ? "" : userAgencyPhone;
    }

    /**
     * Reads the same field as isOfficeActive(), so the two always agree.
     */
    public boolean isIsOfficeActive() {
        return isOfficeActive;
    }

    public boolean isMobileHidden() {
        return isMobileHidden;
    }

    public boolean isOfficeActive() {
        return isOfficeActive;
    }

    /**
     * Setters store null as given, and the matching getter then reports it as an empty string.
     */
    public void setDeltaMessage(String deltaMessage) {
        this.deltaMessage = deltaMessage;
    }

    public void setDeposiId(int deposiId) {
        this.deposiId = deposiId;
    }

    public void setDepositTitle(String depositTitle) {
        this.depositTitle = depositTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setDisplayMortgageOrTotal(String displayMortgageOrTotal) {
        this.displayMortgageOrTotal = displayMortgageOrTotal;
    }

    public void setDisplayOtherFacilities(ArrayList<DetailEstateDisplayOtherFacilities> displayOtherFacilities) {
        this.displayOtherFacilities = displayOtherFacilities;
    }

    public void setDisplayRentOrMetric(String displayRentOrMetric) {
        this.displayRentOrMetric = displayRentOrMetric;
    }

    public void setDisplayText(ArrayList<DetailEstateDisplayText> displayText) {
        this.displayText = displayText;
    }

    public void setEnDepositId(String enDepositId) {
        this.enDepositId = enDepositId;
    }

    public void setEnOfficeId(String enOfficeId) {
        this.enOfficeId = enOfficeId;
    }

    public void setImagesList(List<DetailListItem> imagesList) {
        this.imagesList = imagesList;
    }

    /**
     * Writes the same field as setOfficeActive, so whichever of the two runs last decides the
     * value.
     */
    public void setIsOfficeActive(boolean isOfficeActive) {
        this.isOfficeActive = isOfficeActive;
    }

    public void setMapLatitude(double mapLatitude) {
        this.mapLatitude = mapLatitude;
    }

    public void setMapLongitude(double mapLongitude) {
        this.mapLongitude = mapLongitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Writes the field that isMobileHidden() reads.
     */
    public void setMobileHidden(boolean isMobileHidden) {
        this.isMobileHidden = isMobileHidden;
    }

    public void setMortgageOrTotal(long mortgageOrTotal) {
        this.mortgageOrTotal = mortgageOrTotal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficeActive(boolean officeActive) {
        isOfficeActive = officeActive;
    }

    public void setOfficeStarsCnt(int officeStarsCnt) {
        this.officeStarsCnt = officeStarsCnt;
    }

    public void setRentOrMetric(int rentOrMetric) {
        this.rentOrMetric = rentOrMetric;
    }

    public void setUserAgencyLogo(String userAgencyLogo) {
        this.userAgencyLogo = userAgencyLogo;
    }

    public void setUserAgencyName(String userAgencyName) {
        this.userAgencyName = userAgencyName;
    }

    public void setUserAgencyPhone(String userAgencyPhone) {
        this.userAgencyPhone = userAgencyPhone;
    }
}
