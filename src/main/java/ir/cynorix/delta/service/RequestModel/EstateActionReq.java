/*
 * Pairs a long id with an int deleteMode under Gson-mapped JSON keys. Both read as 0 until set,
 * and nothing restricts which values either may take.
 */
package ir.cynorix.delta.service.RequestModel;

import com.google.gson.annotations.SerializedName;

public class EstateActionReq {

    @SerializedName("deleteMode")
    private int deleteMode;

    @SerializedName("id")
    private long id;

    public EstateActionReq() {
    }

    public int getDeleteMode() {
        return deleteMode;
    }

    public long getId() {
        return id;
    }

    public void setDeleteMode(int deleteMode) {
        this.deleteMode = deleteMode;
    }

    public void setId(long id) {
        this.id = id;
    }

}
