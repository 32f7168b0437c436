package ir.cynorix.delta.service.ResponseModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class ContractObject implements Serializable {
    private int contractTypeLocalId;
    private String contractTypeName;
    private int locationFeatureLocalId;
    private String propertyTypeBy;
    private java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.PropertyType> propertyTypes;
    private int type;

    public int getContractTypeLocalId() {
        return contractTypeLocalId;
    }

    public void setContractTypeLocalId(int contractTypeLocalId) {
        this.contractTypeLocalId = contractTypeLocalId;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
    }

    public int getLocationFeatureLocalId() {
        return locationFeatureLocalId;
    }

    public void setLocationFeatureLocalId(int locationFeatureLocalId) {
        this.locationFeatureLocalId = locationFeatureLocalId;
    }

    public String getPropertyTypeBy() {
        return propertyTypeBy;
    }

    public void setPropertyTypeBy(String propertyTypeBy) {
        this.propertyTypeBy = propertyTypeBy;
    }

    public java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.PropertyType> getPropertyTypes() {
        return propertyTypes;
    }

    public void setPropertyTypes(java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.PropertyType> propertyTypes) {
        this.propertyTypes = propertyTypes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
