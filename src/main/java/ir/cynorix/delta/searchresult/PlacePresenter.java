/*
 * Runs a place search for PlaceView and pages through its results. The request is passed in or
 * built from the stored step answers and then recorded in the search history; each page-1 load
 * starts a new generation so answers of a superseded search are dropped. Page 1 replaces the
 * results with a total, later pages append.
 */
package ir.cynorix.delta.searchresult;

import com.google.gson.JsonObject;

import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.models.PlaceModel;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.reqobject.SearchPlaceReq;
import ir.cynorix.delta.storage.FavoriteStore;

/**
 * Runs the search of PlaceView: the request passed in (from the search history) or one built
 * from the steps' answers in PrefsHelper, which is then kept in the search history. Pages of 24.
 */
public class PlacePresenter implements ApiCallback {
    PlaceView view;
    PlaceModel model;
    SearchPlaceReq req;
    /**
     * Set when a request was passed in; such a request survives reset.
     */
    boolean fromHistory;
    /**
     * Example: loadPage(1) sets 1, a new search sets 2, and the first search's late answer,
     * started at 1, is ignored, while pages 2 and 3 of the new search keep 2.
     */
    int generation;

    public PlacePresenter(PlaceView view, PlaceModel model) {
        this(view, model, null);
    }

    public PlacePresenter(PlaceView view, PlaceModel model, SearchPlaceReq req) {
        this.view = view;
        this.model = model;
        this.req = req;
        this.fromHistory = req != null;
        model.setPresenter(this);
        view.setPresenter(this);
    }

    private SearchPlaceReq fromAnswers() {
        // Contract, price and area ranges, city and type come from PrefsHelper; the title joins
        // searchTitle and the property type name with a space.
        SearchPlaceReq r = new SearchPlaceReq(PrefsHelper.getInt("rahnPriceMin"), PrefsHelper.getInt("rahnPriceMax"),
                PrefsHelper.getInt("metereMin"), PrefsHelper.getInt("metereMax"), PrefsHelper.getInt("propertyTypeId"),
                PrefsHelper.getInt("cityId"), PrefsHelper.getString("contractType"), PrefsHelper.getString("propertyTypeName"),
                "false", PrefsHelper.getString("searchTitle") + " " + PrefsHelper.getString("propertyTypeName"));
        r.setRentOrMetricMin(PrefsHelper.getInt("rentMin"));
        r.setRentOrMetricMax(PrefsHelper.getInt("rentMax"));
        return r;
    }

    /** Forgets the request so the next load reads the (changed) answers again. */
    public void reset() {
        if (!fromHistory) req = null;
    }

    public void loadPlaces() {
        if (req == null) {
            req = fromAnswers();
            // Recorded once per built request; after reset, the next load builds and records a new
            // one.
            new FavoriteStore(AppController.getAppContext()).addHistory(req);
        }
        loadPage(1);
    }

    public void loadPage(final int page) {
        // The page is written into the shared request, so the presenter's own callbacks below read
        // the page of the latest call.
        req.setCurrentPage(page);
        if (page == 1) generation++;
        final int gen = generation;
        ApiRequests.sendRequest(new ApiCallback() {
            @Override
            public void onFailure(int callbackType, String error) {
                if (gen == generation) handleFailure(page, error);
            }

            @Override
            public void onSuccess(int callbackType, JsonObject response) {
                if (gen == generation) handleSuccess(page, response);
            }
        }, req);
    }

    private void handleFailure(int page, String error) {
        if (page > 1) view.showLoadError();
        else view.showError(error);
    }

    private void handleSuccess(int page, JsonObject response) {
        if (page > 1) {
            view.addPlaces(model.makePlaceList(response));
        } else {
            // The total is 0 when the answer has no TotalCount.
            int total = response.has("TotalCount") ? response.get("TotalCount").getAsInt() : 0;
            view.showResults(model.makePlaceList(response), total);
        }
    }

    @Override
    public void onFailure(int callbackType, String error) {
        // These direct callbacks skip the generation check.
        handleFailure(req.getCurrentPage(), error);
    }

    @Override
    public void onSuccess(int callbackType, JsonObject response) {
        handleSuccess(req.getCurrentPage(), response);
    }
}
