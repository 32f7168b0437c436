/*
 * Holds the criteria for a filtered property search as a mutable bean whose fields map through
 * Gson @SerializedName to JSON keys of the same names. It combines a contract and property type, a
 * location and lists of area and region ids. It also carries four feature flags, min/max values
 * for mortgageOrTotal, rentOrMetric, property area and total area, the user token-or-id, and the
 * startIndex/offset paging pair. Every setter stores its argument as is, and the getters return
 * stored values, lists included, without copying.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FilterReq {

    /**
     * List fields start null, unlike the primitive ones. Gson by default skips null fields when
     * writing, so an unset list sends no key at all, while an empty list is written as [].
     */
    @SerializedName("areaIds")
    private ArrayList<Integer> areaIds;

    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;

    /**
     * The four feature flags default to false and are always written, so false is sent whether or
     * not the setter was called.
     */
    @SerializedName("hasElevator")
    private boolean hasElevator;

    @SerializedName("hasLoan")
    private boolean hasLoan;

    @SerializedName("hasParking")
    private boolean hasParking;

    @SerializedName("hasStore")
    private boolean hasStore;

    @SerializedName("locationId")
    private int locationId;

    @SerializedName("logedInUserTokenOrId")
    private String logedInUserTokenOrId;

    /**
     * The eight bound fields are plain ints set one by one. Nothing here checks that a min value
     * stays at or below its max, and any bound left unset is sent as 0.
     */
    @SerializedName("maxMortgageOrTotalId")
    private int maxMortgageOrTotalId;

    @SerializedName("maxPropertyAreaId")
    private int maxPropertyAreaId;

    @SerializedName("maxPropertyTotalAreaId")
    private int maxPropertyTotalAreaId;

    @SerializedName("maxRentOrMetricId")
    private int maxRentOrMetricId;

    @SerializedName("minMortgageOrTotalId")
    private int minMortgageOrTotalId;

    @SerializedName("minPropertyAreaId")
    private int minPropertyAreaId;

    @SerializedName("minPropertyTotalAreaId")
    private int minPropertyTotalAreaId;

    @SerializedName("minRentOrMetricId")
    private int minRentOrMetricId;

    @SerializedName("offset")
    private int offset;

    @SerializedName("propertyTypeLocalId")
    private int propertyTypeLocalId;

    @SerializedName("regionListFilter")
    private ArrayList<Integer> regionListFilter;

    /**
     * startIndex and offset are stored separately with no relation enforced between them, and both
     * are 0 if never set.
     */
    @SerializedName("startIndex")
    private int startIndex;

    public FilterReq() {
    }

    /**
     * Returns the stored list itself, which may be null, so callers reading it need a null check
     * before iterating.
     */
    public ArrayList<Integer> getAreaIds() {
        return areaIds;
    }

    public int getContractTypeLocalId() {
        return contractTypeLocalId;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLogedInUserTokenOrId() {
        return logedInUserTokenOrId;
    }

    public int getMaxMortgageOrTotalId() {
        return maxMortgageOrTotalId;
    }

    public int getMaxPropertyAreaId() {
        return maxPropertyAreaId;
    }

    public int getMaxPropertyTotalAreaId() {
        return maxPropertyTotalAreaId;
    }

    public int getMaxRentOrMetricId() {
        return maxRentOrMetricId;
    }

    public int getMinMortgageOrTotalId() {
        return minMortgageOrTotalId;
    }

    public int getMinPropertyAreaId() {
        return minPropertyAreaId;
    }

    public int getMinPropertyTotalAreaId() {
        return minPropertyTotalAreaId;
    }

    public int getMinRentOrMetricId() {
        return minRentOrMetricId;
    }

    public int getOffset() {
        return offset;
    }

    public int getPropertyTypeLocalId() {
        return propertyTypeLocalId;
    }

    public ArrayList<Integer> getRegionListFilter() {
        return regionListFilter;
    }

    public int getStartIndex() {
        return startIndex;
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

    /**
     * Stores the caller's list reference, so later changes to that list, or passing null, carry
     * straight into the request. setRegionListFilter behaves the same way.
     */
    public void setAreaIds(ArrayList<Integer> areaIds) {
        this.areaIds = areaIds;
    }

    public void setContractTypeLocalId(int contractTypeLocalId) {
        this.contractTypeLocalId = contractTypeLocalId;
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

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLogedInUserTokenOrId(String logedInUserTokenOrId) {
        this.logedInUserTokenOrId = logedInUserTokenOrId;
    }

    public void setMaxMortgageOrTotalId(int maxMortgageOrTotalId) {
        this.maxMortgageOrTotalId = maxMortgageOrTotalId;
    }

    public void setMaxPropertyAreaId(int maxPropertyAreaId) {
        this.maxPropertyAreaId = maxPropertyAreaId;
    }

    public void setMaxPropertyTotalAreaId(int maxPropertyTotalAreaId) {
        this.maxPropertyTotalAreaId = maxPropertyTotalAreaId;
    }

    public void setMaxRentOrMetricId(int maxRentOrMetricId) {
        this.maxRentOrMetricId = maxRentOrMetricId;
    }

    public void setMinMortgageOrTotalId(int minMortgageOrTotalId) {
        this.minMortgageOrTotalId = minMortgageOrTotalId;
    }

    public void setMinPropertyAreaId(int minPropertyAreaId) {
        this.minPropertyAreaId = minPropertyAreaId;
    }

    public void setMinPropertyTotalAreaId(int minPropertyTotalAreaId) {
        this.minPropertyTotalAreaId = minPropertyTotalAreaId;
    }

    public void setMinRentOrMetricId(int minRentOrMetricId) {
        this.minRentOrMetricId = minRentOrMetricId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPropertyTypeLocalId(int propertyTypeLocalId) {
        this.propertyTypeLocalId = propertyTypeLocalId;
    }

    public void setRegionListFilter(ArrayList<Integer> regionListFilter) {
        this.regionListFilter = regionListFilter;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
