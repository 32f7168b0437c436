/*
 * Holds a city id, a user token-or-id string and two paging numbers, startIndex and offset. Gson
 * binds each to the JSON key of the same name, and the setters store values unchecked.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class EstateReq {

    @SerializedName("cityId")
    private int cityId;

    /**
     * Null until set, and Gson by default leaves null fields out, so if this is never set the key
     * is simply absent from the JSON.
     */
    @SerializedName("logedInUserTokenOrId")
    private String logedInUserTokenOrId;

    @SerializedName("offset")
    private int offset;

    @SerializedName("startIndex")
    private int startIndex;

    public EstateReq() {
    }

    public int getCityId() {
        return cityId;
    }

    public String getLogedInUserTokenOrId() {
        return logedInUserTokenOrId;
    }

    public int getOffset() {
        return offset;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setLogedInUserTokenOrId(String logedInUserTokenOrId) {
        this.logedInUserTokenOrId = logedInUserTokenOrId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

}
