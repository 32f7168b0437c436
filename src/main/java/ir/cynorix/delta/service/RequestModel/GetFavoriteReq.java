/*
 * Carries only the startIndex and offset paging numbers under JSON keys of the same names. Both
 * are ints that read as 0 until their setters run.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class GetFavoriteReq {

    @SerializedName("offset")
    private int offset;

    @SerializedName("startIndex")
    private int startIndex;

    public GetFavoriteReq() {
    }

    public int getOffset() {
        return offset;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
