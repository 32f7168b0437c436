/*
 * Gson fills this from a magazine search reply with the matching posts, a message, a success flag
 * and a term id, and exposes them through plain getters and setters.
 */
package ir.cynorix.delta.service.ResponseModel;

import com.google.gson.annotations.SerializedName;

import ir.cynorix.delta.service.ResponseModel.mag.MagPost;

import java.util.ArrayList;

public class MagSearchResponse {
    @SerializedName("list")
    private ArrayList<MagPost> list;

    @SerializedName("message")
    private String message;

    @SerializedName("successed")
    private boolean successed;

    @SerializedName("termId")
    private int termId;

    /**
     * Returns null rather than an empty list when the reply has no list key, so callers must check
     * before iterating.
     */
    public ArrayList<MagPost> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public int getTermId() {
        return termId;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public void setList(ArrayList<MagPost> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

    public void setTermId(int termId) {
        this.termId = termId;
    }
}
