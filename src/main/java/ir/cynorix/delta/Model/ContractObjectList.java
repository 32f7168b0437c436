package ir.cynorix.delta.Model;

import java.io.Serializable;

/**
 * Written from its callers: the members they use, as the service layer sends and receives them.
 */
public class ContractObjectList extends java.util.ArrayList<ir.cynorix.delta.service.ResponseModel.ContractObject> implements Serializable {
    private String contract;

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    /** The contract object of this contract type in this kind of location, or null. */
    public ir.cynorix.delta.service.ResponseModel.ContractObject getContract(int contractTypeLocalId, int locationFeatureLocalId) {
        for (ir.cynorix.delta.service.ResponseModel.ContractObject object : this) {
            if (object.getContractTypeLocalId() == contractTypeLocalId && object.getLocationFeatureLocalId() == locationFeatureLocalId) {
                return object;
            }
        }
        return null;
    }
}
