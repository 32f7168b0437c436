/*
 * Pairs a key with a list of ValueItem entries read by Gson; with getters only, both stay as
 * parsed.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResultTwoItem {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private ArrayList<ValueItem> value;

    public String getKey() {
        return key;
    }



    public ArrayList<ValueItem> getValue() {
        return value;
    }

}
