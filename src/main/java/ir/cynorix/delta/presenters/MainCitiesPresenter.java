package ir.cynorix.delta.presenters;

import java.util.ArrayList;

import ir.cynorix.delta.maincities.CityListView;
import ir.cynorix.delta.maincities.MainCitiesView;
import ir.cynorix.delta.models.City;
import ir.cynorix.delta.models.CityModel;

/** Joins MainCitiesView and CityModel: the main cities of the search's first step. */
public class MainCitiesPresenter {
    MainCitiesView view;
    CityListView listView;
    CityModel model;

    public MainCitiesPresenter(MainCitiesView view, CityModel model) {
        this.view = view;
        this.model = model;
        model.setPresenter(this);
    }

    /** Hands itself to the view, which checks the connection and then asks for the cities. */
    public void init() {
        view.setPresenter(this);
    }

    public void attachView(CityListView listView) {
        this.listView = listView;
    }

    public void loadCities() {
        model.callCities();
    }

    public void showCities(ArrayList<City> cities) {
        listView.onCitiesLoaded(cities);
    }

    public void showError(String error) {
        listView.onError(error);
    }
}
