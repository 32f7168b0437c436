/*
 * Holds one property search: the city, the areas and regions picked, the contract and property
 * type, and minimum and maximum bounds for price, rent and area. Nearly every member is a plain
 * get/set pair with no checks, so any field may still be null or 0 when read. getAreaNames is the
 * only derived value. Related fields are stored side by side and no setter updates one from
 * another.
 */
package ir.cynorix.delta.Model;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class Filter implements Serializable {
    /**
     * areaIdList and areaNameList are separate lists; nothing here keeps them the same length or
     * in the same order.
     */
    private java.util.ArrayList<Integer> areaIdList;
    private java.util.ArrayList<String> areaNameList;
    private int cityId;
    /**
     * contractTypeEnum and contractTypeLocalId are set independently, so they can disagree if a
     * caller sets only one.
     */
    private ir.cynorix.delta.enums.ContractTypeEnum contractTypeEnum;
    private int contractTypeLocalId;
    private String date;
    /**
     * date and filterId are plain strings; no format is checked.
     */
    private String filterId;
    /**
     * Each bound is a plain int that stays 0 until set, and no check keeps a minimum at or below
     * its maximum.
     */
    private int maxMortgageOrTotalId;
    private int maxPropertyAreaId;
    private int maxPropertyTotalAreaId;
    private int maxRentOrMetricId;
    private int minMortgageOrTotalId;
    private int minPropertyAreaId;
    private int minPropertyTotalAreaId;
    private int minRentOrMetricId;
    /**
     * propertyType, propertyTypeLocalId and propertyTypeName are three separate fields; setting
     * one leaves the other two as they were.
     */
    private ir.cynorix.delta.service.ResponseModel.PropertyType propertyType;
    private int propertyTypeLocalId;
    private String propertyTypeName;
    /**
     * regionIdList and regionListFilter are separate lists; neither setter touches the other.
     */
    private java.util.ArrayList<Integer> regionIdList;
    private java.util.ArrayList<Integer> regionListFilter;

    /**
     * The list itself is returned, not a copy, so adding or removing through it changes this
     * Filter.
     */
    public java.util.ArrayList<Integer> getAreaIdList() {
        return areaIdList;
    }

    /**
     * The reference is stored as given, so the caller's later changes to that list show up here.
     */
    public void setAreaIdList(java.util.ArrayList<Integer> areaIdList) {
        this.areaIdList = areaIdList;
    }

    public java.util.ArrayList<String> getAreaNameList() {
        return areaNameList;
    }

    public void setAreaNameList(java.util.ArrayList<String> areaNameList) {
        this.areaNameList = areaNameList;
    }

    /** The area names of areaNameList in one line, or null when there are none. */
    public String getAreaNames() {
        // With areaNameList ["a", "b"] this gives "a، b", the names joined by the separator
        // literal. A null list and an empty list both give null rather than "", so callers must
        // handle null.
        return areaNameList == null || areaNameList.isEmpty() ? null : android.text.TextUtils.join("، ", areaNameList);
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        // Any int is stored; 0 is also the value before any set.
        this.cityId = cityId;
    }

    public ir.cynorix.delta.enums.ContractTypeEnum getContractTypeEnum() {
        return contractTypeEnum;
    }

    public void setContractTypeEnum(ir.cynorix.delta.enums.ContractTypeEnum contractTypeEnum) {
        this.contractTypeEnum = contractTypeEnum;
    }

    public int getContractTypeLocalId() {
        return contractTypeLocalId;
    }

    public void setContractTypeLocalId(int contractTypeLocalId) {
        this.contractTypeLocalId = contractTypeLocalId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        // The id is stored as given; no uniqueness or format is checked.
        this.filterId = filterId;
    }

    public int getMaxMortgageOrTotalId() {
        return maxMortgageOrTotalId;
    }

    public void setMaxMortgageOrTotalId(int maxMortgageOrTotalId) {
        this.maxMortgageOrTotalId = maxMortgageOrTotalId;
    }

    public int getMaxPropertyAreaId() {
        return maxPropertyAreaId;
    }

    public void setMaxPropertyAreaId(int maxPropertyAreaId) {
        this.maxPropertyAreaId = maxPropertyAreaId;
    }

    public int getMaxPropertyTotalAreaId() {
        return maxPropertyTotalAreaId;
    }

    public void setMaxPropertyTotalAreaId(int maxPropertyTotalAreaId) {
        this.maxPropertyTotalAreaId = maxPropertyTotalAreaId;
    }

    public int getMaxRentOrMetricId() {
        return maxRentOrMetricId;
    }

    public void setMaxRentOrMetricId(int maxRentOrMetricId) {
        this.maxRentOrMetricId = maxRentOrMetricId;
    }

    public int getMinMortgageOrTotalId() {
        return minMortgageOrTotalId;
    }

    public void setMinMortgageOrTotalId(int minMortgageOrTotalId) {
        this.minMortgageOrTotalId = minMortgageOrTotalId;
    }

    public int getMinPropertyAreaId() {
        return minPropertyAreaId;
    }

    public void setMinPropertyAreaId(int minPropertyAreaId) {
        this.minPropertyAreaId = minPropertyAreaId;
    }

    public int getMinPropertyTotalAreaId() {
        return minPropertyTotalAreaId;
    }

    public void setMinPropertyTotalAreaId(int minPropertyTotalAreaId) {
        this.minPropertyTotalAreaId = minPropertyTotalAreaId;
    }

    public int getMinRentOrMetricId() {
        return minRentOrMetricId;
    }

    public void setMinRentOrMetricId(int minRentOrMetricId) {
        this.minRentOrMetricId = minRentOrMetricId;
    }

    public ir.cynorix.delta.service.ResponseModel.PropertyType getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(ir.cynorix.delta.service.ResponseModel.PropertyType propertyType) {
        this.propertyType = propertyType;
    }

    public int getPropertyTypeLocalId() {
        return propertyTypeLocalId;
    }

    public void setPropertyTypeLocalId(int propertyTypeLocalId) {
        // Stored without updating propertyType or propertyTypeName.
        this.propertyTypeLocalId = propertyTypeLocalId;
    }

    public String getPropertyTypeName() {
        return propertyTypeName;
    }

    public void setPropertyTypeName(String propertyTypeName) {
        this.propertyTypeName = propertyTypeName;
    }

    public java.util.ArrayList<Integer> getRegionIdList() {
        return regionIdList;
    }

    public void setRegionIdList(java.util.ArrayList<Integer> regionIdList) {
        this.regionIdList = regionIdList;
    }

    /**
     * Returns the stored reference, which is null until setRegionListFilter is called.
     */
    public java.util.ArrayList<Integer> getRegionListFilter() {
        return regionListFilter;
    }

    /**
     * Like the other list setters, null is accepted and stored, so the getter then returns null.
     */
    public void setRegionListFilter(java.util.ArrayList<Integer> regionListFilter) {
        this.regionListFilter = regionListFilter;
    }
}
