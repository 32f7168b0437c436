/*
 * Loads the Nahie items of a city for a NahiePresenter. They come either from a delayed OriginReq
 * whose reply is read from objCity, or synchronously from BazaarChecker through prepairCities.
 * makeSameNahieList shortens each title to the comma-separated parts that fit within a length
 * limit.
 */
package ir.cynorix.delta.models;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.cynorix.delta.dataObjects.Nahie;
import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.nahie.NahiePresenter;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.ApiCallType;
import ir.cynorix.delta.retrofit.reqobject.OriginReq;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

public class NahieModel implements ApiCallback {
    NahiePresenter presenter;

    public void setPresenter(NahiePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * id is final so the delayed Runnable can capture it; the request goes out one second later.
     */
    public void callService(final int id) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                OriginReq req = new OriginReq(id);
                ApiRequests.sendRequest(NahieModel.this, req);
            }
        }, 1000);
    }

    public ArrayList<Nahie> makeNahieList(int cityId) {
        return BazaarChecker.getNahieList(cityId);
    }


    public ArrayList<Nahie> makeNahieList(JsonObject response) {
        JsonElement comprayList = response.get("objCity");
        Gson gson = new Gson();
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<Nahie>>() {
        }.getType();
        return gson.fromJson(comprayList, type);
    }

    // Keeps the comma-separated parts of each title that fit into about 100 characters
    public ArrayList<Nahie> makeSameNahieList(ArrayList<Nahie> nahies) {
        ArrayList<Nahie> row = new ArrayList<>();
        for (Nahie nahie : nahies) {
            String str = nahie.getTitle();
            String title = "";
            // Splits on the Arabic comma U+060C but rejoins with an ASCII comma. A part is kept if
            // the text built so far plus that part is at most 100 characters, so a later, shorter
            // part can still fit after a longer one is skipped. Example with parts of 60, 50 and
            // 30 characters: the first gives 61, the second is skipped (61+50=111), and the third
            // is kept (61+30=91).
            String[] strings = str.split("\u060c");

            for (int i = 0; i < strings.length; i++) {
                if ((title.length() + strings[i].length()) <= 100) {
                    title += strings[i] + ",";
                }
            }
            // Removes the trailing comma; if no part fitted, the title becomes empty.
            if (title.endsWith(",")) {
                title = title.substring(0, (title.length() - 1));
            }
            // Each Nahie is changed in place, and the same instances are returned in a new list.
            nahie.setTitle(title);
            row.add(nahie);
        }
        return row;
    }

    @Override
    public void onFailure(int callbackType, String error) {
        presenter.showError(error);
    }

    @Override
    public void onSuccess(int callbackType, JsonObject response) throws JSONException {
        boolean state = response.get("Successed").getAsBoolean();
        // Successed is read for every reply, but only a RegionOfCity reply reaches the presenter;
        // all others are dropped.
        if (callbackType == ApiCallType.RegionOfCity.getValue()) {
            if (state) {
                presenter.showNahies(makeNahieList(response));
            } else {
                presenter.showError(response.get("Error").getAsString());
            }
        }
    }

    public void prepairCities(int cityId) {
        ArrayList<Nahie> nahies = makeNahieList(cityId);
        presenter.showNahies(nahies);
    }
}
