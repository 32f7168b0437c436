/*
 * CityPresenter calls one of these methods per load and passes SteperModel's list on unchanged.
 */
package ir.cynorix.delta.SearchSteper;

import java.util.ArrayList;

import ir.cynorix.delta.dataObjects.Nahie;
import ir.cynorix.delta.models.City;
import ir.cynorix.delta.retrofit.respObject.States;

/** The city step as CityPresenter sees it. */
public interface CitySearchListener {
    void showCities(ArrayList<City> cities);

    void showNahies(ArrayList<Nahie> nahies);

    void showStates(ArrayList<States> states);

    void showStateCities(ArrayList<City> stateCities);

    void showBeaches(ArrayList<City> beaches);
}
