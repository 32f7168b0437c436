/*
 * Holds search criteria: min and max bounds for two value ranges and for area, the property type
 * id and name, the city, the contract type, an other-cities flag, a page number and a title. Both
 * constructors set the same nine criteria and differ only in the tenth argument, an int page or a
 * String title. id and the rentOrMetric bounds are set by neither constructor and change only
 * through setters.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class SearchPlaceReq {

    int id;
    /**
     * rentOrMetricMin and rentOrMetricMax are never set by either constructor, so they read 0
     * unless their setters run.
     */
    int rentOrMetricMax;
    int rentOrMetricMin;
    int mortgageOrTotalMin;
    int mortgageOrTotalMax;
    int propertyAreaMin;
    int propertyAreaMax;
    int PropertyTypeId;
    int CityId;
    String contractType;
    String PropertyType;
    /**
     * IsOtherCities is a String, not a boolean, and passes through unchanged.
     */
    String IsOtherCities;
    int CurrentPage;
    String Title;

    /**
     * Page form: stores the given page and leaves Title null.
     */
    public SearchPlaceReq(int mortgageOrTotalMin, int mortgageOrTotalMax, int propertyAreaMin, int propertyAreaMax, int propertyTypeId, int cityId, String contractType, String propertyType, String isOtherCities, int currentPage) {
        this.mortgageOrTotalMin = mortgageOrTotalMin;
        this.mortgageOrTotalMax = mortgageOrTotalMax;
        this.propertyAreaMin = propertyAreaMin;
        this.propertyAreaMax = propertyAreaMax;
        PropertyTypeId = propertyTypeId;
        CityId = cityId;
        this.contractType = contractType;
        PropertyType = propertyType;
        IsOtherCities = isOtherCities;
        CurrentPage = currentPage;
    }

    /**
     * Title form: stores Title and sets CurrentPage to 1 through setCurrentPage, so a titled
     * search starts on page 1 until setCurrentPage changes it. A null literal as the last argument
     * selects this constructor, since null cannot be an int.
     */
    public SearchPlaceReq(int mortgageOrTotalMin, int mortgageOrTotalMax, int propertyAreaMin, int propertyAreaMax, int propertyTypeId, int cityId, String contractType, String propertyType, String isOtherCities, String title) {
        this.mortgageOrTotalMin = mortgageOrTotalMin;
        this.mortgageOrTotalMax = mortgageOrTotalMax;
        this.propertyAreaMin = propertyAreaMin;
        this.propertyAreaMax = propertyAreaMax;
        PropertyTypeId = propertyTypeId;
        CityId = cityId;
        this.contractType = contractType;
        PropertyType = propertyType;
        IsOtherCities = isOtherCities;
        Title = title;
        setCurrentPage(1);
    }

    public int getCityId() {
        return CityId;
    }

    public String getContractType() {
        return contractType;
    }

    public int getCurrentPage() {
        return CurrentPage;
    }

    public int getId() {
        return id;
    }

    public String getIsOtherCities() {
        return IsOtherCities;
    }

    public int getMortgageOrTotalMax() {
        return mortgageOrTotalMax;
    }

    public int getMortgageOrTotalMin() {
        return mortgageOrTotalMin;
    }

    public int getPropertyAreaMax() {
        return propertyAreaMax;
    }

    public int getPropertyAreaMin() {
        return propertyAreaMin;
    }

    public String getPropertyType() {
        return PropertyType;
    }

    public int getPropertyTypeId() {
        return PropertyTypeId;
    }

    public int getRentOrMetricMax() {
        return rentOrMetricMax;
    }

    public int getRentOrMetricMin() {
        return rentOrMetricMin;
    }

    /**
     * Title has a getter but no setter, so only the title constructor can set it.
     */
    public String getTitle() {
        return Title;
    }

    /**
     * Setters store values unchecked; no setter compares a min with its max.
     */
    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setCurrentPage(int currentPage) {
        CurrentPage = currentPage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOtherCities(String isOtherCities) {
        IsOtherCities = isOtherCities;
    }

    public void setMortgageOrTotalMax(int mortgageOrTotalMax) {
        this.mortgageOrTotalMax = mortgageOrTotalMax;
    }

    public void setMortgageOrTotalMin(int mortgageOrTotalMin) {
        this.mortgageOrTotalMin = mortgageOrTotalMin;
    }

    public void setPropertyAreaMax(int propertyAreaMax) {
        this.propertyAreaMax = propertyAreaMax;
    }

    public void setPropertyAreaMin(int propertyAreaMin) {
        this.propertyAreaMin = propertyAreaMin;
    }

    public void setPropertyType(String propertyType) {
        PropertyType = propertyType;
    }

    public void setPropertyTypeId(int propertyTypeId) {
        PropertyTypeId = propertyTypeId;
    }

    public void setRentOrMetricMax(int rentOrMetricMax) {
        this.rentOrMetricMax = rentOrMetricMax;
    }

    public void setRentOrMetricMin(int rentOrMetricMin) {
        this.rentOrMetricMin = rentOrMetricMin;
    }
}
