package ir.cynorix.delta.models;

import com.b.a.e;
import com.b.a.j;
import com.b.a.m;

import ir.cynorix.delta.dataObjects.Place;
import ir.cynorix.delta.searchresult.PlacePresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Only converts "objSearchListResult" into places. It sends no requests and does not use the
 * presenter.
 */
public class PlaceModel {
    PlacePresenter presenter;

    public ArrayList<Place> makePlaceList(m response) {
        j placeJason = response.a("objSearchListResult");
        e gson = new e();
        Type type = new com.b.a.c.a_2<ArrayList<Place>>() {
        }.getType();
        return gson.a(placeJason, type);
    }

    public void setPresenter(PlacePresenter presenter) {
        this.presenter = presenter;
    }


}
