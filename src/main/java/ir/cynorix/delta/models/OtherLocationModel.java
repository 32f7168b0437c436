/*
 * Supplies states and cities to a LocationPresenter. States, the cities of a state and beach
 * cities come straight from BazaarChecker through the prepare methods. callService, callBeachCity
 * and callServiceAllcity send delayed requests, and all their replies end in onSuccess, which
 * reads objCity into City objects and shows them whichever request produced them.
 */
package ir.cynorix.delta.models;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.otherlocations.LocationPresenter;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.reqobject.AllCityReq;
import ir.cynorix.delta.retrofit.reqobject.MainCityReq;
import ir.cynorix.delta.retrofit.respObject.States;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

public class OtherLocationModel implements ApiCallback {
    LocationPresenter presenter;
    /**
     * Only stored and read through its accessors; no method here branches on it.
     */
    int type;

    public void setPresenter(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public void callService() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainCityReq req = new MainCityReq();
                ApiRequests.sendRequest(OtherLocationModel.this, req);
            }
        }, 1000);
    }


    /**
     * Builds the same MainCityReq as callService and differs only by going through sendAlternate
     * instead of sendRequest.
     */
    public void callBeachCity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainCityReq req = new MainCityReq();
                ApiRequests.sendAlternate(OtherLocationModel.this, req);
            }
        }, 1000);
    }

    /**
     * provinceId is final so the delayed Runnable can capture it.
     */
    public void callServiceAllcity(final int provinceId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AllCityReq req = new AllCityReq(provinceId);
                ApiRequests.sendRequest(OtherLocationModel.this, req);
            }
        }, 1000);
    }

    private ArrayList<States> makeStateList() {
        return BazaarChecker.getStates();
    }

    public ArrayList<City> makeCityList(JsonObject response) {
        JsonElement cityList = response.get("objCity");
        Gson gson = new Gson();
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<City>>() {
        }.getType();
        return gson.fromJson(cityList, type);
    }

    @Override
    public void onFailure(int callbackType, String error) {
        presenter.showError(error);
    }

    @Override
    public void onSuccess(int callbackType, JsonObject response) throws JSONException {
        // callbackType is not checked, so replies from all three request methods go through the
        // same objCity parsing.
        boolean state = response.get("Successed").getAsBoolean();
        if(state){
            presenter.showCities(makeCityList(response));
        }else {
            presenter.showError(response.get("Error").getAsString());
        }
    }

    public void prepareStates() {
        presenter.showStates(makeStateList());
    }

    public void prepareCities(int stateId) {
        presenter.showCities(BazaarChecker.getCitiesOfState(stateId));
    }

    /**
     * This overload with no argument shows the beach cities, while prepareCities(int) shows the
     * cities of one state.
     */
    public void prepareCities() {
        ArrayList<City> cities = BazaarChecker.getBeachCities();
        presenter.showCities(cities);
    }
}
