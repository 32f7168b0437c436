/*
 * Holds eight string filter values: a page, region, contract and property type ids, a date range,
 * a demand id and a city id. The constructor sets all eight, and getters and setters expose every
 * one except cityId.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class DemandFilterReq {

    /**
     * Every value is kept as a String, including the page number and the dates, so callers format
     * them before construction and nothing here parses or checks them.
     */
    String currentPage;
    String RegionId;
    String ContractTypeLocalId;
    String PropertyTypeLocalId;
    String FromDate;
    String ToDate;
    String DemandId;
    /**
     * cityId has no getter or setter, so after construction only code in this package or
     * reflection can read or change it.
     */
    String cityId;

    public DemandFilterReq(String currentPage, String regionId, String contractTypeLocalId, String propertyTypeLocalId, String fromDate, String toDate, String demandId, String cityId) {
        this.currentPage = currentPage;
        RegionId = regionId;
        ContractTypeLocalId = contractTypeLocalId;
        PropertyTypeLocalId = propertyTypeLocalId;
        FromDate = fromDate;
        ToDate = toDate;
        DemandId = demandId;
        this.cityId = cityId;
    }

    public String getContractTypeLocalId() {
        return ContractTypeLocalId;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getDemandId() {
        return DemandId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getPropertyTypeLocalId() {
        return PropertyTypeLocalId;
    }

    public String getRegionId() {
        return RegionId;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setContractTypeLocalId(String contractTypeLocalId) {
        ContractTypeLocalId = contractTypeLocalId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setDemandId(String demandId) {
        DemandId = demandId;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setPropertyTypeLocalId(String propertyTypeLocalId) {
        PropertyTypeLocalId = propertyTypeLocalId;
    }

    public void setRegionId(String regionId) {
        RegionId = regionId;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }
}
