/*
 * Collects search filters for ads as a mutable bean: area and price ranges, a group and parent
 * group, a location with title and coordinates, free text, a page number and a count flag. It
 * carries no @SerializedName annotations, so any field-based mapper uses the Java field names as
 * keys. It implements Serializable, so an instance can go through Java object serialization.
 */
package ir.cynorix.delta.service.RequestModel;

import java.io.Serializable;

public class FilterAdsReq implements Serializable {

    /**
     * The range pairs areaFrom/areaTo and priceFrom/priceTo are stored independently. Nothing here
     * checks that a lower bound stays below its upper bound or that either is set, and unset
     * numbers read as 0.
     */
    private double areaFrom;
    private double areaTo;
    private int groupId;
    private String groupTitle;
    /**
     * The field is named isCount, while its accessors are isCount() and setCount(), which
     * JavaBeans rules read as a property called count. A mapper reading fields and one reading
     * properties would therefore use different names for it.
     */
    private boolean isCount;
    private double latitude;
    private int locationId;
    private String locationTitle;
    private double longitude;
    private int pageNumber;
    private int parentGroupId;
    private long priceFrom;
    private long priceTo;
    private String textSearch;

    public FilterAdsReq() {
    }

    public double getAreaFrom() {
        return areaFrom;
    }

    public double getAreaTo() {
        return areaTo;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getParentGroupId() {
        return parentGroupId;
    }

    public long getPriceFrom() {
        return priceFrom;
    }

    public long getPriceTo() {
        return priceTo;
    }

    public String getTextSearch() {
        return textSearch;
    }

    public boolean isCount() {
        return isCount;
    }

    public void setAreaFrom(double areaFrom) {
        this.areaFrom = areaFrom;
    }

    public void setAreaTo(double areaTo) {
        this.areaTo = areaTo;
    }

    public void setCount(boolean count) {
        isCount = count;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setParentGroupId(int parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public void setPriceFrom(long priceFrom) {
        this.priceFrom = priceFrom;
    }

    public void setPriceTo(long priceTo) {
        this.priceTo = priceTo;
    }

    public void setTextSearch(String textSearch) {
        this.textSearch = textSearch;
    }
}
