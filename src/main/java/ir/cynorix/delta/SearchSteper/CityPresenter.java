/*
 * Passes SteperModel's lists to the view it was built with. The city constructor sets only
 * cityView, and the filter constructor sets only filterView.
 */
package ir.cynorix.delta.SearchSteper;

import ir.cynorix.delta.models.SteperModel;

/** Feeds the search steps (city, filter) from SteperModel's stored lists. */
public class CityPresenter {
    CitySearchListener cityView;
    FilterResultListener filterView;
    SteperModel model;

    public CityPresenter(CitySearchListener cityView, SteperModel model) {
        this.cityView = cityView;
        this.model = model;
    }

    public CityPresenter(FilterResultListener filterView, SteperModel model) {
        this.filterView = filterView;
        this.model = model;
    }

    /**
     * The city load methods need the CitySearchListener constructor; on a filter presenter
     * cityView is null and the call throws NullPointerException.
     */
    public void loadMainCities() {
        cityView.showCities(model.getMainCity());
    }

    public void loadStates() {
        cityView.showStates(model.getStates());
    }

    public void loadBeaches() {
        cityView.showBeaches(model.getBeachCity());
    }

    public void loadSubCities(int cityId) {
        cityView.showNahies(model.getNahies(cityId));
    }

    public void loadStateCities(int stateId) {
        cityView.showStateCities(model.getCitiesOfState(stateId));
    }

    /**
     * Needs the FilterResultListener constructor; every range list goes over in one call.
     */
    public void loadRanges() {
        filterView.onRangesLoaded(model.getFilterListes());
    }
}
