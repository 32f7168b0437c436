/*
 * A city-picking screen built as a CoordinatorLayout that inflates activity_maincity, binds its
 * views with ButterKnife and keeps the list hidden until data arrives. setPresenter attaches the
 * view to MainCitiesPresenter and starts a connection check. onConnectionState then either asks
 * the presenter for cities or shows the no-connection layer. The presenter answers through
 * onCitiesReceived, which fills a two-column grid, or through onCitiesError. Tapping a city writes
 * the choice into PrefsHelper and opens another activity chosen by the city id, the stored
 * "actType" and whether the city has a subset.
 */
package ir.cynorix.delta.view;

import android.app.Activity;
import android.content.Intent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.interfaces.NoConnectionListener;
import ir.cynorix.delta.buildingType.BuildTypeActivity;
import ir.cynorix.delta.presenters.MainCitiesPresenter;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.ConnectionHelper;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.maincities.CityAdapter;
import ir.cynorix.delta.maincities.CityListView;
import ir.cynorix.delta.models.City;
import ir.cynorix.delta.nahie.NahieActivity;
import ir.cynorix.delta.otherlocations.OtherLocationActivity;
import ir.cynorix.delta.requests.RequestListActivity;
import ir.cynorix.delta.retrofit.ErrorType;
import ir.cynorix.delta.retrofit.respObject.States;

import java.util.ArrayList;

public class MainCitiesView extends CoordinatorLayout implements View.OnClickListener, ConnectionListener,
        NoConnectionListener, CityAdapter.CityAdapterListener, CityListView {

    @BindView(R.id.gridCity)
    RecyclerView gridCity;
    @BindView(R.id.btnBeachCity)
    Button btnBeachCity;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_main)
    CoordinatorLayout root;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * Set only by setPresenter; it is null until then, and onConnectionState calls it.
     */
    MainCitiesPresenter presenter;

    Activity activity;

    /**
     * The Activity is kept because every navigation, finish and recreate on this screen goes
     * through it.
     */
    public MainCitiesView(Activity context) {
        super(context);
        inflate(getContext(), R.layout.activity_maincity, this);
        ButterKnife.bind(this);
        imgBack.setOnClickListener(this);
        // The list stays hidden until showContent runs after cities arrive or an error is
        // reported.
        rlList.setVisibility(GONE);
        txtTitle.setText(AppController.getInstance().getResources().getString(R.string.selectCity));
        this.activity = context;
    }

    private void showNoConnection() {
        LoadingHelper loadingHelper = new LoadingHelper();
        // This view is passed as the listener, so the exit and retry choices come back through
        // ONExitPage and ONTryAgainForNetWork.
        loadingHelper.showNoConnection(activity, root, this);
    }

    private void hideNoConnection() {
        LoadingHelper.hideNoConnection(root, AppController.getContext());
    }

    @Override
    public void ONExitPage() {
        activity.finish();
    }

    @Override
    public void ONTryAgainForNetWork() {
        // Retry recreates the whole activity instead of repeating the request in place.
        activity.recreate();
    }

    public void showContent() {
        LoadingHelper.hideLoading(root);
        rlList.setVisibility(VISIBLE);
    }

    @Override
    public void onCitySelected(City city) {
        // The feature id is written before any branch, so every tap overwrites it, including taps
        // on the two special ids.
        PrefsHelper.putInt("fetureId", city.getLocationFeatureId());
        EventTracker.logEvent(PrefsHelper.getString("baseAnswer") + " " + city.getTitle());

        // Two fixed ids leave the regular flow and open OtherLocationActivity, with pageType 1 for
        // 5817 and 2 for 5818.
        if (city.getId() == 5817) {
            Intent ruralIntent = new Intent(AppController.getContext(), OtherLocationActivity.class);
            ruralIntent.putExtra("pageType", 1);
            activity.startActivity(ruralIntent);
        } else if (city.getId() == 5818) {
            Intent internationalIntent = new Intent(AppController.getContext(), OtherLocationActivity.class);
            internationalIntent.putExtra("pageType", 2);
            activity.startActivity(internationalIntent);
        } else {
            // When the stored actType is 4, only cityId is recorded and the request list opens;
            // the answer prefs and the later selection steps are skipped.
            if (PrefsHelper.getInt("actType") == 4) {
                PrefsHelper.putInt("cityId", city.getId());

                Intent requestsIntent = new Intent(activity, RequestListActivity.class);
                activity.startActivity(requestsIntent);
            } else {
                PrefsHelper.putInt("cityId", city.getId());
                // answerCityNahie is cleared so a value from an earlier pick does not carry over
                // to this city.
                PrefsHelper.putString("answerCityNahie","");
                PrefsHelper.putString("answerCityName",city.getTitle());
                // A city with a subset goes to NahieActivity with its id and a title built from
                // its name. Any other city stores searchTitle and goes straight to
                // BuildTypeActivity.
                if (city.isHasSubSet()) {
                    Intent nahieIntent = new Intent(AppController.getContext(), NahieActivity.class);
                    nahieIntent.putExtra("cityId", city.getId());
                    nahieIntent.putExtra("cityName", " مناطق شهر " + city.getTitle());
                    activity.startActivity(nahieIntent);
                } else {
                    PrefsHelper.putString("searchTitle", city.getTitle());

                    Intent BuildIntent = new Intent(AppController.getContext(), BuildTypeActivity.class);
                    activity.startActivity(BuildIntent);
                }
            }
        }
    }

    @Override
    public void onCitiesError(String err) {
        // The error text is compared with the timeout message; only that case adds the
        // no-connection layer, and every error clears the loading state and shows a toast.
        if (err.equals(ErrorType.Timeout.getMessage())) {
            showContent();
            showNoConnection();
        } else {
            showContent();
        }
        Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCitiesReceived(ArrayList<City> cities) {
        showCities(cities);
    }

    /**
     * This screen shows only cities, so the states callback does nothing.
     */
    @Override
    public void onStatesReceived(ArrayList<States> states) {

    }

    public void showCities(final ArrayList<City> cities) {

        CityAdapter cityAdapter = new CityAdapter(cities, this);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(AppController.getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // the last item spans both columns
            @Override
            public int getSpanSize(int position) {
                // Rows fill from the left, so with 4 cities the rows are [0,1], then 2 alone
                // because 3 needs both columns, then 3. With 5 cities the rows are [0,1], [2,3]
                // and then 4 alone.
                return position != cities.size() - 1 ? 1 : 2;
            }
        });
        gridCity.setLayoutManager(gridLayoutManager);
        gridCity.setAdapter(cityAdapter);
        showContent();
    }

    @Override
    public void onClick(View v) {
        // Only imgBack gets this listener in the constructor; the retry and exit ids lead to the
        // same recreate and finish as the no-connection callbacks.
        if (v.getId() == R.id.imgBack) {
            activity.finish();
        } else if (v.getId() == R.id.btnTryAgain) {
            activity.recreate();
        } else if (v.getId() == R.id.btnExit) {
            activity.finish();
        }
    }

    @Override
    public void onConnectionState(boolean state) {
        if (state) {
            // The no-connection layer is removed before loading, so a successful retry does not
            // leave it over the list.
            hideNoConnection();
            presenter.loadCities();
        } else {
            showNoConnection();
        }
    }

    /**
     * Call this after construction; it starts the whole load, because the connection check's
     * callback is what calls presenter.loadCities.
     */
    public void setPresenter(MainCitiesPresenter presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
        ConnectionHelper.checkConnection(activity, this);
    }
}
