/*
 * Callback interface whose single method receives a ready CityListFragment.
 */
package ui.ads.refresh;

import ir.cynorix.delta.presentation.main.ads.city.CityListFragment;

public interface CityListCallback {
    void onCityListReady(CityListFragment fragment);
}
