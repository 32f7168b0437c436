package ir.cynorix.delta.Model;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class Filter implements Serializable {
    private java.util.ArrayList<Object> areaIdList;
    private java.util.ArrayList<String> areaNameList;
    private java.util.ArrayList<Object> areaNames;
    private int cityId;
    private String contractTypeEnum;
    private int contractTypeLocalId;
    private String date;
    private int filterId;
    private int maxMortgageOrTotalId;
    private int maxPropertyAreaId;
    private int maxPropertyTotalAreaId;
    private int maxRentOrMetricId;
    private int minMortgageOrTotalId;
    private int minPropertyAreaId;
    private int minPropertyTotalAreaId;
    private int minRentOrMetricId;
    private int propertyType;
    private int propertyTypeLocalId;
    private java.util.ArrayList<Integer> regionListFilter;

    public java.util.ArrayList<Object> getAreaIdList() {
        return areaIdList;
    }

    public void setAreaIdList(java.util.ArrayList<Object> areaIdList) {
        this.areaIdList = areaIdList;
    }

    public java.util.ArrayList<String> getAreaNameList() {
        return areaNameList;
    }

    public void setAreaNameList(java.util.ArrayList<String> areaNameList) {
        this.areaNameList = areaNameList;
    }

    public java.util.ArrayList<Object> getAreaNames() {
        return areaNames;
    }

    public void setAreaNames(java.util.ArrayList<Object> areaNames) {
        this.areaNames = areaNames;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getContractTypeEnum() {
        return contractTypeEnum;
    }

    public void setContractTypeEnum(String contractTypeEnum) {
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

    public int getFilterId() {
        return filterId;
    }

    public void setFilterId(int filterId) {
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

    public int getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    public int getPropertyTypeLocalId() {
        return propertyTypeLocalId;
    }

    public void setPropertyTypeLocalId(int propertyTypeLocalId) {
        this.propertyTypeLocalId = propertyTypeLocalId;
    }

    public java.util.ArrayList<Integer> getRegionListFilter() {
        return regionListFilter;
    }

    public void setRegionListFilter(java.util.ArrayList<Integer> regionListFilter) {
        this.regionListFilter = regionListFilter;
    }
}
