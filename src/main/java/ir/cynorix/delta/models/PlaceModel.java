/*
 * Converts the objSearchListResult array of a search reply into Place objects with Gson; no method
 * here uses the stored PlacePresenter.
 */
package ir.cynorix.delta.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.cynorix.delta.dataObjects.Place;
import ir.cynorix.delta.searchresult.PlacePresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PlaceModel {
    PlacePresenter presenter;

    public ArrayList<Place> makePlaceList(JsonObject response) {
        JsonElement placeJason = response.get("objSearchListResult");
        Gson gson = new Gson();
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<Place>>() {
        }.getType();
        // Returns null when objSearchListResult is absent, because Gson maps a null element to
        // null.
        return gson.fromJson(placeJason, type);
    }

    public void setPresenter(PlacePresenter presenter) {
        this.presenter = presenter;
    }


}
