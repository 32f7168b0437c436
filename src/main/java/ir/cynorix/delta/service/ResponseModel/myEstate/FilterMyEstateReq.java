/*
 * Holds the filter for an estate list query and turns it into a map of request parameters, adding
 * paging bounds on each call.
 */
package ir.cynorix.delta.service.ResponseModel.myEstate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.WeakHashMap;


public class FilterMyEstateReq implements Serializable {
    @SerializedName("depositId")
    private int depositId;

    @SerializedName("propertyTypeLocalId")
    private int propertyTypeLocalId;

    @SerializedName("statusLocalId")
    private int statusLocalId;

    public void setDepositId(int id) {
        depositId = id;
    }

    public void setPropertyTypeLocalId(int id) {
        propertyTypeLocalId = id;
    }

    public void setStatusLocalId(int id) {
        statusLocalId = id;
    }

    /**
     * Builds parameters from only the status and the paging range, ignoring any stored filter.
     * endIndex is sent under the key offset.
     */
    public static Map<String, Object> getParamsWithoutFilter(int startIndex,int endIndex,int statusLocalId) {
        final Map<String, Object> params = new WeakHashMap<>();
        params.put("statusLocalId", statusLocalId);
        params.put("startIndex", startIndex);
        params.put("offset", endIndex);
        return params;
    }

    /**
     * Property type and depositId are added only when positive, so 0 means no filter on them,
     * while the status is always sent. For example, propertyTypeLocalId 3, depositId 0 and
     * statusLocalId 2 give propertyTypeLocalId, statusLocalId, startIndex and offset.
     */
    public Map<String, Object> getParams(int startIndex, int endIndex) {
        final Map<String, Object> params = new WeakHashMap<>();
        if (propertyTypeLocalId > 0)
            params.put("propertyTypeLocalId", propertyTypeLocalId);
        if (depositId > 0)
            params.put("depositId", depositId);
        params.put("statusLocalId", statusLocalId);
        params.put("startIndex", startIndex);
        params.put("offset", endIndex);
        return params;
    }

    public int getDepositId() {
        return depositId;
    }

    public int getPropertyTypeLocalId() {
        return propertyTypeLocalId;
    }

    public int getStatusLocalId() {
        return statusLocalId;
    }
}
