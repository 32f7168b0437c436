/*
 * Holds the startIndex and offset of a wallet list page as ints under JSON keys of the same names,
 * both 0 until set.
 */
package ir.cynorix.delta.service.RequestModel.wallet;

import com.google.gson.annotations.SerializedName;

public class WalletListReq {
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
