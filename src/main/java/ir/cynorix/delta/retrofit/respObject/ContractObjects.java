/*
 * Holds a contract type label, a location feature id and a BuildingType list behind getters only;
 * no code here assigns them, so a bare instance holds null and 0.
 */
package ir.cynorix.delta.retrofit.respObject;

import ir.cynorix.delta.dataObjects.BuildingType;

import java.util.ArrayList;

public class ContractObjects {

    String ContractType;
    int locationFeatureId;
    ArrayList<BuildingType> PropertyTypes;

    public String getContractType() {
        return ContractType;
    }

    public int getLocationFeatureId() {
        return locationFeatureId;
    }

    public ArrayList<BuildingType> getPropertyTypes() {
        return PropertyTypes;
    }
}
