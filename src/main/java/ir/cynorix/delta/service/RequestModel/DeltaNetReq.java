/*
 * Paging pair sent as JSON; both ints are 0 unless set.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class DeltaNetReq {
    @SerializedName("offset")
    private int offset;

    @SerializedName("startIndex")
    private int startIndex;

    public int getOffset() {
        return this.offset;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
