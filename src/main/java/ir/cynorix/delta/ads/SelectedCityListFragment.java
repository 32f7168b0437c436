/*
 * Builds the city picker in code: a message line above a RecyclerView. Two requests run in
 * sequence. The selected cities come first, and their success starts the request for the country's
 * other cities. The results are merged into one list, written to the CITY_ADS table and shown. A
 * tap saves that city's id and navigates back to the list with this fragment's own arguments.
 */
package ir.cynorix.delta.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.TextRowAdapter;
import ir.cynorix.delta.database.TransactionAdsCity;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.Request.ads.GetCityListAdsService;
import ir.cynorix.delta.service.Request.ads.GetSelectedCityListAdsService;
import ir.cynorix.delta.service.ResponseModel.City;
import ir.cynorix.delta.service.ResponseModel.ads.CityResponse;
import ir.cynorix.delta.service.ResponseModel.ads.ListCityItem;
import ir.cynorix.delta.service.ResponseModel.ads.SelectedListAdsResponse;
import ir.cynorix.delta.util.PreferencesData;

/**
 * The ads cities ("selectedCityList" of g2_ads_graph, opened by ListAdsFragment's change city):
 * the selected cities (GetSelectedCityListAdsService), then the country's other cities
 * (GetCityListAdsService), kept in the CITY_ADS table. A tapped city becomes the ads city
 * (the city id that Constants.getAdsCity reads) and the list opens again with this screen's
 * arguments. Written from its callers.
 */
public class SelectedCityListFragment extends BaseFragment {

    /**
     * Merged in arrival order, selected cities first, then other cities not yet present. The
     * callbacks and the adapter share this one list.
     */
    private final ArrayList<City> cities = new ArrayList<>();
    private RecyclerView rvCity;
    private TextView tvMessage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 8dp in pixels, e.g. a density of 2.0 gives 16px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tvMessage = new TextView(inflater.getContext());
        tvMessage.setText(R.string.select_city);
        tvMessage.setPadding(pad, pad, pad, pad);
        rvCity = new RecyclerView(inflater.getContext());
        rvCity.setId(R.id.rvCity);
        rvCity.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        root.addView(tvMessage);
        root.addView(rvCity);
        // The second request starts only from this one's success. On error the message shows the
        // error text and no list is built.
        GetSelectedCityListAdsService.getInstance().getSelectedCityListAds(getResources(), new ResponseListener<SelectedListAdsResponse>() {
            @Override
            public void onSuccess(SelectedListAdsResponse response) {
                if (response.getAdslist() != null) cities.addAll(response.getAdslist());
                getOtherCities();
            }

            @Override
            public void onGetError(String errorContent) {
                // The prompt is replaced by the error text, which then stays.
                tvMessage.setText(errorContent);
            }

            @Override
            public void onAuthorization() {
            }
        });
        return root;
    }

    private void getOtherCities() {
        // The response can arrive after the fragment has left its host, and getResources would
        // then throw, so the chain stops here.
        if (getContext() == null) return;
        GetCityListAdsService.getInstance().getCityListAds(getResources(), 1, 0, new ResponseListener<CityResponse>() {
            @Override
            public void onSuccess(CityResponse response) {
                if (response.getListCity() != null) {
                    for (ListCityItem item : response.getListCity()) {
                        boolean listed = false;
                        // Scans the list by id so a city already present is not added twice, e.g.
                        // selected ids [5, 9] and country ids [9, 12] give [5, 9, 12]. Cities
                        // added earlier in this loop count too.
                        for (City city : cities) listed |= city.getId() == item.getId();
                        if (listed) continue;
                        City city = new City();
                        city.setId(item.getId());
                        // Both the name and the title take the item's title.
                        city.setName(item.getTitle());
                        city.setTitle(item.getTitle());
                        cities.add(city);
                    }
                }
                showCities();
            }

            @Override
            public void onGetError(String errorContent) {
                // A failed second request still shows and stores the selected cities alone.
                showCities();
            }

            @Override
            public void onAuthorization() {
            }
        });
    }

    private void showCities() {
        // The same detach check as in getOtherCities, since this runs from a network callback.
        if (getContext() == null) return;
        // The table is rewritten from the merged list before that list is shown.
        TransactionAdsCity.getInstance().updateCityAdsTable(getContext(), cities);
        rvCity.setAdapter(new TextRowAdapter<City>(cities) {
            @Override
            protected CharSequence text(City city, int position) {
                return city.getTitle();
            }

            @Override
            protected void tapped(City city, int position) {
                // The id is saved before navigating so the list screen reads the new city.
                // getArguments passes this screen's own arguments on to the list.
                PreferencesData.saveCityId(requireContext(), city.getId());
                Navigation.findNavController(rvCity).navigate(R.id.action_city_to_list, getArguments());
            }
        });
    }
}
