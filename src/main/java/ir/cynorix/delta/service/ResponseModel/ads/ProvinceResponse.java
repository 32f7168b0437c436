/*
 * Read-only Gson view of a province list reply: a message, a success flag and the ListProvinceItem
 * entries. With no setters, only reflection can fill it, and an absent list stays null.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProvinceResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private boolean success;
    @SerializedName("listProvince")
    private ArrayList<ListProvinceItem> listProvince;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<ListProvinceItem> getListProvince() {
        return listProvince;
    }
}
