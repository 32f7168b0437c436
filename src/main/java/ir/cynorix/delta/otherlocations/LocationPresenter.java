/*
 * The constructor registers this presenter with the model. Each no-argument entry point casts the
 * single view to the screen type it expects and hands itself to it, so calling the wrong one
 * throws ClassCastException. The overloads that take a caller start the model's load. Results and
 * errors come back through showStates, showCities or showError to the CityListView.
 */
package ir.cynorix.delta.otherlocations;

import java.util.ArrayList;

import ir.cynorix.delta.maincities.CityListView;
import ir.cynorix.delta.models.City;
import ir.cynorix.delta.models.OtherLocationModel;
import ir.cynorix.delta.retrofit.respObject.States;

/**
 * Joins the other-locations views and OtherLocationModel: the provinces (OtherLocationView), the
 * coastal cities (BeachLocationView) or one province's cities (AllLocationView).
 */
public class LocationPresenter {
    CityListView view;
    OtherLocationModel model;
    int ostanId;

    public LocationPresenter(CityListView view, OtherLocationModel model) {
        this.view = view;
        this.model = model;
        model.setPresenter(this);
    }

    public void loadOstans() {
        ((OtherLocationView) view).setPresenter(this);
    }

    public void loadBeaches() {
        ((BeachLocationView) view).setPresenter(this);
    }

    /**
     * The ostanId stored here is what loadCities(AllLocationView) later passes to the model, so
     * this call must come first.
     */
    public void loadCities(int ostanId) {
        this.ostanId = ostanId;
        ((AllLocationView) view).setPresenter(this);
    }

    public void loadOstans(OtherLocationView caller) {
        model.prepareStates();
    }

    public void loadBeaches(BeachLocationView caller) {
        model.prepareCities();
    }

    public void loadCities(AllLocationView caller) {
        model.prepareCities(ostanId);
    }

    public void showStates(ArrayList<States> states) {
        view.onStatesLoaded(states);
    }

    public void showCities(ArrayList<City> cities) {
        view.onCitiesLoaded(cities);
    }

    public void showError(String error) {
        view.onError(error);
    }
}
