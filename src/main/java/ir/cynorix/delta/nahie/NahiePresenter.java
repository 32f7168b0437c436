/*
 * The constructor registers this presenter with the model, and start stores the city id and
 * registers with the view. loadNahies then asks the model for that city's districts. The model
 * answers through showNahies or showError, which pass the result on to the view.
 */
package ir.cynorix.delta.nahie;

import java.util.ArrayList;

import ir.cynorix.delta.dataObjects.Nahie;
import ir.cynorix.delta.models.NahieModel;

/** Joins NahieView and NahieModel: the districts of a city. */
public class NahiePresenter {
    NahieModel model;
    NahieView view;
    int cityId;

    public NahiePresenter(NahieModel model, NahieView view) {
        this.model = model;
        this.view = view;
        model.setPresenter(this);
    }

    public void start(int cityId, String cityName) {
        this.cityId = cityId;
        view.setPresenter(this);
    }

    public void loadNahies(NahieView caller) {
        model.prepairCities(cityId);
    }

    public void showNahies(ArrayList<Nahie> nahies) {
        view.showNahies(nahies);
    }

    public void showError(String error) {
        view.showMessage(error);
    }
}
