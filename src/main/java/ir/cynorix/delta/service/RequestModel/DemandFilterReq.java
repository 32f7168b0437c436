/*
 * Holds the filter choices for a demand list and turns them into a query map with paging values.
 * getParams adds an id only when it is above zero and a date string only when it is non-empty. It
 * always appends startIndex and offset. getParamsWithoutFilter builds the same map with paging
 * values only. The two PersianCalendar fields are kept beside the string dates, but getParams
 * never reads them.
 */
package ir.cynorix.delta.service.RequestModel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.io.Serializable;
import java.util.Map;
import java.util.WeakHashMap;

public class DemandFilterReq implements Serializable {
    @SerializedName("demandId")
    private int demandId;
    @SerializedName("contractTypeLocalId")
    private int contractTypeLocalId;
    @SerializedName("propertyTypeLocalId")
    private int propertyTypeLocalId;
    @SerializedName("locationId")
    private int locationId;
    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;

    /**
     * These fields have no SerializedName and are not used to build the query map.
     */
    private PersianCalendar fromCalender;
    private PersianCalendar toCaledner;

    public static Map<String, Object> getParamsWithoutFilter(int start, int offset) {
        // The keys are string literals, which stay strongly reachable as interned constants, so
        // the weak keys do not drop these entries.
        Map<String, Object> map = new WeakHashMap<>();
        map.put("startIndex", start);
        map.put("offset", offset);
        return map;
    }

    public int getDemandId() {
        return demandId;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }


    public int getContractTypeLocalId() {
        return contractTypeLocalId;
    }

    public void setContractTypeLocalId(int contractTypeLocalId) {
        this.contractTypeLocalId = contractTypeLocalId;
    }

    public int getPropertyTypeLocalId() {
        return propertyTypeLocalId;
    }

    public void setPropertyTypeLocalId(int propertyTypeLocalId) {
        this.propertyTypeLocalId = propertyTypeLocalId;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public PersianCalendar getFromCalender() {
        return fromCalender;
    }

    public void setFromCalender(PersianCalendar fromCalender) {
        this.fromCalender = fromCalender;
    }

    public PersianCalendar getToCaledner() {
        return toCaledner;
    }

    public void setToCaledner(PersianCalendar toCaledner) {
        this.toCaledner = toCaledner;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Example: with demandId 0, contractTypeLocalId 2, fromDate "" and locationId 5, getParams(10,
     * 20) yields contractTypeLocalId=2, locationId=5, startIndex=10, offset=20.
     */
    public Map<String, Object> getParams(int start, int offset) {
        Map<String, Object> map = new WeakHashMap<>();
        // Zero, the int default, or any negative id means no filter, so the key is left out.
        if (demandId > 0) {
            map.put("demandId", demandId);
        }
        if (contractTypeLocalId > 0) {
            map.put("contractTypeLocalId", contractTypeLocalId);
        }
        if (propertyTypeLocalId > 0) {
            map.put("propertyTypeLocalId", propertyTypeLocalId);
        }
        // TextUtils.isEmpty treats null and "" alike, so an unset date is omitted.
        if (!TextUtils.isEmpty(fromDate)) {
            map.put("fromDate", fromDate);
        }
        if (!TextUtils.isEmpty(toDate)) {
            map.put("toDate", toDate);
        }

        if (locationId > 0) {
            map.put("locationId", locationId);
        }
        // Paging keys are added for every call, whatever the filters.
        map.put("startIndex", start);
        map.put("offset", offset);
        return map;
    }
}
