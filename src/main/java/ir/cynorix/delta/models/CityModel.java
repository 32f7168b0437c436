package ir.cynorix.delta.models;

import com.b.a.e;
import com.b.a.j;
import com.b.a.m;

import ir.cynorix.delta.cities.MainCitiesPresenter;
import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.retrofit.ApiCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * Cities come from stored data, not from the network. onSuccess only reports a failed response and
 * never shows cities.
 */
public class CityModel implements ApiCallback {
    MainCitiesPresenter presenter;


    public void callCities() {
        ArrayList<City> cities = makeCityList();
        presenter.showCities(cities);
    }

    // Stored main cities plus the fixed "other cities" and beach cities entries
    public ArrayList<City> makeCityList() {
        m response = BazaarChecker.getCitiesJson();
        j objMainCity = response.a("mainCities");
        e gson = new e();
        Type type = new com.b.a.c.a_2<ArrayList<City>>() {
        }.getType();
        ArrayList<City> cities = gson.a(objMainCity, type);
        // Ids 5817 and 5818 are added after the stored cities, so they always come last. The list
        // is rebuilt on every call, so these entries never pile up.
        City sayerShahr = new City(5817, "سایر شهرها", "سایر شهرها ...", false, 0);
        City beachCity = new City(5818, "شهرهای ساحلی از بابلسر تا بندرانزلی", "شهرهای ساحلی از بابلسر تا بندرانزلی", false, 0);
        cities.add(sayerShahr);
        cities.add(beachCity);

        return cities;
    }

    @Override
    public void onFailure(int callbackType, String error) {
        presenter.showError(error);
    }

    @Override
    public void onSuccess(int callbackType, m response) throws JSONException {
        if (!response.a("Successed").g()) {
            presenter.showError(response.a("Error").c());
        }
    }

    public void setPresenter(MainCitiesPresenter presenter) {
        this.presenter = presenter;
    }
}
