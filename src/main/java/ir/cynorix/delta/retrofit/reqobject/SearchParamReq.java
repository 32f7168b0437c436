/*
 * Holds a location feature id, a property type id and a contract type string; the constructor sets
 * all three and each has a getter and setter.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class SearchParamReq {

    int LocationFeatureId;
    int PropertyTypeId;
    /**
     * ContractType is text while the two ids are ints, so callers pass the contract type in string
     * form, not as an id.
     */
    String ContractType;

    public SearchParamReq(int locationFeatureId, int propertyTypeId, String contractType) {
        LocationFeatureId = locationFeatureId;
        PropertyTypeId = propertyTypeId;
        ContractType = contractType;
    }

    public String getContractType() {
        return ContractType;
    }

    public int getLocationFeatureId() {
        return LocationFeatureId;
    }

    public int getPropertyTypeId() {
        return PropertyTypeId;
    }

    public void setContractType(String contractType) {
        ContractType = contractType;
    }

    public void setLocationFeatureId(int locationFeatureId) {
        LocationFeatureId = locationFeatureId;
    }

    public void setPropertyTypeId(int propertyTypeId) {
        PropertyTypeId = propertyTypeId;
    }
}
