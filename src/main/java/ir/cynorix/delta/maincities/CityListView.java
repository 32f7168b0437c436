package ir.cynorix.delta.maincities;

import java.util.ArrayList;

import ir.cynorix.delta.models.City;
import ir.cynorix.delta.retrofit.respObject.States;

/** A screen that lists cities or provinces. */
public interface CityListView {
    void onError(String message);

    void onCitiesLoaded(ArrayList<City> cities);

    void onStatesLoaded(ArrayList<States> states);
}
