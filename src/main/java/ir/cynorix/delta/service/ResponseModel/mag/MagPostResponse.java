/*
 * Carries one list of magazine posts for a term, together with a success flag and a message. The
 * list is returned as received from Gson and is null when the key is absent.
 */
package ir.cynorix.delta.service.ResponseModel.mag;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MagPostResponse {
    @SerializedName("successed")
    private boolean successed;
    @SerializedName("message")
    private String message;
    @SerializedName("termId")
    private String termId;
    @SerializedName("list")
    private ArrayList<MagPost> list;

    public ArrayList<MagPost> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public String getTermId() {
        return termId;
    }

    public boolean isSuccessed() {
        return successed;
    }
}
