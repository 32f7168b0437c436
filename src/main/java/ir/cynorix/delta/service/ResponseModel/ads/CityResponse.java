/*
 * Read-only Gson view of a city list reply: a message, a success flag and the ListCityItem
 * entries. With private fields and no setters, only reflective field access, as Gson uses, can
 * fill it.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private boolean success;
    @SerializedName("listCity")
    private ArrayList<ListCityItem> listCity;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<ListCityItem> getListCity() {
        return listCity;
    }




}
