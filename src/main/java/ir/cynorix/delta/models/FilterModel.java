/*
 * Supplies three lists of Range values to a FilterPresenter, keyed by the feature id, property
 * type id and contract type kept in PrefsHelper. callService sends a search-parameter request one
 * second later, and onSuccess turns the reply into the lists. prepairFilter returns the same
 * outer-list shape from BazaarChecker without any request.
 */
package ir.cynorix.delta.models;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.cynorix.delta.dataObjects.Range;
import ir.cynorix.delta.filter.FilterPresenter;
import ir.cynorix.delta.helper.BazaarChecker;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.reqobject.SearchParamReq;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

public class FilterModel implements ApiCallback {
    FilterPresenter presenter;

    public void setPresenter(FilterPresenter presenter) {
        this.presenter = presenter;
    }

    public void callService() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The preferences are read when the Runnable runs, not when callService is called,
                // so a change made during that second is what gets sent.
                ApiRequests.sendRequest(FilterModel.this, new SearchParamReq(PrefsHelper.getInt("fetureId"), PrefsHelper.getInt("propertyTypeId"), PrefsHelper.getString("contractType")));
            }
        }, 1000);
    }

    public ArrayList<ArrayList<Range>> makeNahieList(JsonObject response) {
        // Order is fixed: index 0 comes from objPropertyAreas, 1 from objMortgageOrTotals and 2
        // from objRentOrMetrics. A missing key leaves null in its slot, because Gson returns null
        // for a null element.
        ArrayList<ArrayList<Range>> nahies = new ArrayList<>();
        JsonElement priceList = response.get("objPropertyAreas");
        JsonElement rehnList = response.get("objMortgageOrTotals");
        JsonElement ejareList = response.get("objRentOrMetrics");
        Gson gson = new Gson();
        // One TypeToken serves all three arrays because they share the Range element type.
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<Range>>() {
        }.getType();
        ArrayList<Range> prices = gson.fromJson(priceList, type);
        ArrayList<Range> rehns = gson.fromJson(rehnList, type);
        ArrayList<Range> ejares = gson.fromJson(ejareList, type);
        nahies.add(prices);
        nahies.add(rehns);
        nahies.add(ejares);
        return nahies;
    }

    @Override
    public void onFailure(int callbackType, String error) {
        presenter.showError(error);
    }

    @Override
    public void onSuccess(int callbackType, JsonObject response) throws JSONException {
        if (response.get("Successed").getAsBoolean()) {
            presenter.showFilters(makeNahieList(response));
        } else {
            presenter.showError(response.get("Error").getAsString());
        }
    }

    public void prepairFilter() {
        // Uses the same three preferences as callService, so both paths describe the same filter
        // context.
        ArrayList<ArrayList<Range>> filterlist = BazaarChecker.getFilterLists(PrefsHelper.getInt("fetureId"), PrefsHelper.getInt("propertyTypeId"), PrefsHelper.getString("contractType"));
        presenter.showFilters(filterlist);
    }
}
