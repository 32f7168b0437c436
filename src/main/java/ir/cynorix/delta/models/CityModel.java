/*
 * Builds the main-city list for a MainCitiesPresenter from the city JSON held by BazaarChecker,
 * with no network reply involved. callCities runs makeCityList and passes the result to the
 * presenter at once. The ApiCallback methods only forward errors.
 */
package ir.cynorix.delta.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.cynorix.delta.presenters.MainCitiesPresenter;
import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.retrofit.ApiCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

public class CityModel implements ApiCallback {
    MainCitiesPresenter presenter;


    public void callCities() {
        ArrayList<City> cities = makeCityList();
        presenter.showCities(cities);
    }

    // Stored main cities plus the fixed "other cities" and beach cities entries
    public ArrayList<City> makeCityList() {
        // Expects a mainCities array in the stored object. If the key is absent, Gson returns null
        // and the first cities.add throws.
        JsonObject response = BazaarChecker.getCitiesJson();
        JsonElement objMainCity = response.get("mainCities");
        Gson gson = new Gson();
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<City>>() {
        }.getType();
        ArrayList<City> cities = gson.fromJson(objMainCity, type);
        City sayerShahr = new City(5817, "سایر شهرها", "سایر شهرها ...", false, 0);
        City beachCity = new City(5818, "شهرهای ساحلی از بابلسر تا بندرانزلی", "شهرهای ساحلی از بابلسر تا بندرانزلی", false, 0);
        // The two fixed entries, ids 5817 and 5818, go after every stored city.
        cities.add(sayerShahr);
        cities.add(beachCity);

        return cities;
    }

    @Override
    public void onFailure(int callbackType, String error) {
        presenter.showError(error);
    }

    @Override
    public void onSuccess(int callbackType, JsonObject response) throws JSONException {
        if (!response.get("Successed").getAsBoolean()) {
            presenter.showError(response.get("Error").getAsString());
        }
    }

    public void setPresenter(MainCitiesPresenter presenter) {
        this.presenter = presenter;
    }
}
