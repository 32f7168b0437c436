/*
 * Holds a paging window as two ints, startIndex and offset, bound to JSON keys of the same names;
 * both are 0 until set.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class SelectedDeltaNetReq {

    @SerializedName("offset")
    private int offset;
    @SerializedName("startIndex")
    private int startIndex;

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
