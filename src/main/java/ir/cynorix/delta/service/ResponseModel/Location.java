/*
 * Carries the location and contract lists parsed by Gson, and its getters return empty collections
 * in place of null. convert rewrites the parsed contract objects in place by renaming one property
 * type and dropping the types whose local id is 12 or 14. Those changes show in the getters only
 * if convert runs after parsing and before the lists are read.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.Model.ContractObjectList;

import java.util.ArrayList;

public class Location {
    @SerializedName("contractObjects")
    private ContractObjectList contractObjects;
    @SerializedName("cities")
    private ArrayList<City> cities;
    @SerializedName("states")
    private ArrayList<Province> states;
    @SerializedName("areas")
    private ArrayList<Area> areas;
    @SerializedName("regions")
    private ArrayList<Region> regions;

    public ArrayList<Province> getProvinces() {
        return states == null ? new ArrayList<Province>() : states;
    }

    public void convert() {
        if (this.contractObjects != null) {
            for (ContractObject contractObject : contractObjects) {
                if (contractObject.getPropertyTypes() != null) {
                    // Only the first property type whose name equals the first literal is renamed,
                    // and the break leaves any later matches unchanged.
                    for (PropertyType type : contractObject.getPropertyTypes()) {
                        if (type.getPropertyTypeName().equals("آپارتمان")) {
                            type.setPropertyTypeName("آپارتمان مسکونی");
                            break;
                        }
                    }
                    // The outer loop runs once per original element, and each pass removes at most
                    // one type with local id 12 or 14, so all of them go. For example, [5, 12, 14]
                    // takes three passes: the first drops 12, the second drops 14 and the third
                    // finds nothing.
                    for (int k = contractObject.getPropertyTypes().size() - 1; k >= 0; k--) {
                        for (PropertyType propertyType : contractObject.getPropertyTypes()) {
                            if (propertyType.getPropertyTypeLocalId() == 12 || propertyType.getPropertyTypeLocalId() == 14) {
                                // Breaking right after remove stops the for-each from advancing
                                // its iterator over the changed list, which would otherwise throw
                                // ConcurrentModificationException.
                                contractObject.getPropertyTypes().remove(propertyType);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public ContractObjectList getContractObjects() {
        // When the field is null, a new empty list is returned, so changes made to it are not
        // stored.
        return this.contractObjects == null ? new ContractObjectList() : this.contractObjects;
    }

    public ArrayList<City> getCities() {
        return this.cities == null ? new ArrayList<City>() : this.cities;
    }

    public ArrayList<Area> getAreas() {
        return this.areas == null ? new ArrayList<Area>() : this.areas;
    }

    public ArrayList<Region> getRegions() {
        return this.regions == null ? new ArrayList<Region>() : this.regions;
    }
}
