/*
 * Groups the property types offered under one contract type, together with its local id, name,
 * location feature id and ContractTypeEnum value. getPropertyTypeBy scans propertyTypes in order,
 * compares each entry's local id and returns the first match. A caller gets null both when the
 * list is missing and when no entry matches.
 */
package ir.cynorix.delta.service.ResponseModel;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class ContractObject implements Serializable {
    private int contractTypeLocalId;
    private String contractTypeName;
    private int locationFeatureLocalId;
    /**
     * May be null when not supplied, which getPropertyTypeBy handles.
     */
    private java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.PropertyType> propertyTypes;
    private ir.cynorix.delta.enums.ContractTypeEnum type;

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

    public java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.PropertyType> getPropertyTypes() {
        return propertyTypes;
    }

    public void setPropertyTypes(java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.PropertyType> propertyTypes) {
        this.propertyTypes = propertyTypes;
    }

    public ir.cynorix.delta.enums.ContractTypeEnum getType() {
        return type;
    }

    public void setType(ir.cynorix.delta.enums.ContractTypeEnum type) {
        this.type = type;
    }

    /** The property type with this local id in this contract object, or null. */
    public PropertyType getPropertyTypeBy(int propertyTypeLocalId) {
        // A null list is treated like an empty one, giving null instead of an exception.
        if (propertyTypes != null) {
            for (PropertyType type : propertyTypes) {
                // The first match wins. If two entries both have id 3, a lookup of 3 returns the
                // earlier one every time.
                if (type.getPropertyTypeLocalId() == propertyTypeLocalId) return type;
            }
        }
        return null;
    }
}
