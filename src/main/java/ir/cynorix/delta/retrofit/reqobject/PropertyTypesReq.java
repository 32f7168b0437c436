/*
 * Holds a contract type string and an int LocationFeatureId, set only by the constructor and with
 * no accessors.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class PropertyTypesReq {

    String contractType;
    int LocationFeatureId;

    public PropertyTypesReq(String contractType, int locationFeatureId) {
        this.contractType = contractType;
        LocationFeatureId = locationFeatureId;
    }
}
