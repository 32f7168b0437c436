/*
 * Gathers contract and property types with their ids, a full name, mobile, email, city,
 * description and three long limit values through one thirteen-argument constructor. Getters cover
 * the type, contact, city and description fields; DecMaxMortgageOrTotal, DecMaxRentOrMetric and
 * AreaTo have no accessor and keep their constructor values.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class RegisterReq {

    String contractTypeName;
    int contractTypeId;
    String PropertyTypeName;
    int propertyTypeId;
    boolean isOtherCities;
    String fullName;
    String Mobile;
    int cityId;
    long DecMaxMortgageOrTotal;
    long DecMaxRentOrMetric;
    long AreaTo;
    String Email;
    String Description;

    /**
     * Parameter order differs from field order: propertyTypeId comes before propertyTypeName, and
     * email and description come before the three long values, so positional calls must follow
     * this signature.
     */
    public RegisterReq(String contractTypeName, int contractTypeId, int propertyTypeId, String propertyTypeName, boolean isOtherCities, String fullName, String mobile, int cityId, String email, String description, long decMaxMortgageOrTotal, long decMaxRentOrMetric, long areaTo) {
        this.contractTypeName = contractTypeName;
        this.contractTypeId = contractTypeId;
        PropertyTypeName = propertyTypeName;
        this.propertyTypeId = propertyTypeId;
        this.isOtherCities = isOtherCities;
        this.fullName = fullName;
        Mobile = mobile;
        this.cityId = cityId;
        DecMaxMortgageOrTotal = decMaxMortgageOrTotal;
        DecMaxRentOrMetric = decMaxRentOrMetric;
        AreaTo = areaTo;
        // email must be non-null because length is called on it; an empty string leaves Email at
        // its default null, and any longer text is stored.
        if (email.length() > 0)
            Email = email;
        Description = description;
    }

    public int getCityID() {
        return cityId;
    }

    public String getContractType() {
        return contractTypeName;
    }

    public int getContractTypeId() {
        return contractTypeId;
    }

    public String getDemandDescription() {
        return Description;
    }

    public String getEmail() {
        return Email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPropertyType() {
        return PropertyTypeName;
    }

    public int getPropertyTypeId() {
        return propertyTypeId;
    }

    public boolean isOtherCities() {
        return isOtherCities;
    }

    public void setCityID(int cityID) {
        this.cityId = cityID;
    }

    public void setContractType(String contractType) {
        this.contractTypeName = contractType;
    }

    public void setContractTypeId(int contractTypeId) {
        this.contractTypeId = contractTypeId;
    }

    public void setDemandDescription(String demandDescription) {
    }

    /**
     * Unlike the constructor, this stores its argument as given, so setEmail("") keeps an empty
     * string rather than null.
     */
    public void setEmail(String email) {
        Email = email;
    }

    public void setFullName(String fullName) {
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setOtherCities(boolean otherCities) {
        isOtherCities = otherCities;
    }

    public void setPropertyType(String propertyType) {
        this.PropertyTypeName = propertyType;
    }

    public void setPropertyTypeId(int propertyTypeId) {
    }
}
