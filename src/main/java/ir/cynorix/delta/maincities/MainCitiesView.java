/*
 * Draws the city selection screen as a custom CoordinatorLayout and serves as the presenter's view
 * callback. setPresenter attaches it to the presenter and starts a connection check. A connected
 * result shows the loader and asks the presenter for cities, which come back through
 * onCitiesLoaded into a two-column grid. Tapping a city stores choices in PrefsHelper and opens
 * the next screen, chosen by the city id, the stored act type and whether the city has a subset.
 * Errors either show a retry view or close the activity.
 */
package ir.cynorix.delta.maincities;

import android.annotation.SuppressLint;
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
import ir.cynorix.delta.buildingType.BuildTypeActivity;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.ConnectionHelper;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.interfaces.ConnectionListener2;
import ir.cynorix.delta.models.City;
import ir.cynorix.delta.nahie.NahieActivity;
import ir.cynorix.delta.otherlocations.OtherLocationActivity;
import ir.cynorix.delta.presenters.MainCitiesPresenter;
import ir.cynorix.delta.requests.RequestListActivity;
import ir.cynorix.delta.retrofit.ErrorType;
import ir.cynorix.delta.retrofit.respObject.States;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class MainCitiesView extends CoordinatorLayout implements View.OnClickListener,
        ConnectionListener, ConnectionListener2, CityAdapter.CityAdapterListener, CityListView {

    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.gridCity)
    RecyclerView gridCity;
    @BindView(R.id.btnBeachCity)
    Button btnBeachCity;
    @BindView(R.id.activity_main)
    CoordinatorLayout root;
    /**
     * The host activity, used to start screens and to finish or recreate; it is set after the
     * layout is inflated and bound.
     */
    Activity activity;
    /**
     * Stays null until setPresenter runs, so onConnectionState relies on setPresenter having been
     * called first.
     */
    MainCitiesPresenter presenter;

    protected MainCitiesView() {
        super(null);
    }

    public MainCitiesView(Activity context) {
        super(context);
        // The layout is inflated into this view itself, so ButterKnife.bind(this) below finds the
        // bound ids among its children.
        inflate(getContext(), R.layout.activity_maincity, this);
        ButterKnife.bind(this);
        imgBack.setOnClickListener(this);
        txtTitle.setText(R.string.selectCity);
        this.activity = context;
    }

    /**
     * shows the loader and hides the list
     */
    private void showLoading() {
        LoadingHelper.showLoading(root, AppController.getContext());
        // INVISIBLE keeps the list's space in the layout while the loader is shown.
        rlList.setVisibility(INVISIBLE);
    }

    /**
     * shows the network error view with its retry and exit actions
     */
    private void showError() {
        new LoadingHelper().showNetworkError(activity, root, this);
    }



    @Override
    public void ONExitPage() {
        activity.finish();
    }

    @Override
    public void ONTryAgainForNetWork() {
        // Recreating reruns the activity's onCreate, which builds a new view and presenter and
        // runs the connection check again.
        activity.recreate();
    }

    @Override
    public void onCityClick(City city) {
        PrefsHelper.put("fetureId", city.getLocationFeatureId());
        // The tracked event is the stored baseAnswer string and the city title joined by a space.
        EventTracker.trackEvent(PrefsHelper.getString("baseAnswer") + " " + city.getTitle());
        // these two ids open the other locations page instead of a city
        if (city.getId() == 5817) {
            Intent intent = new Intent(AppController.getContext(),
                    OtherLocationActivity.class);
            // pageType tells OtherLocationActivity which of the two special ids was tapped: 1 for
            // 5817, 2 for 5818.
            intent.putExtra("pageType", 1);
            activity.startActivity(intent);
        } else if (city.getId() == 5818) {
            Intent intent = new Intent(AppController.getContext(),
                    OtherLocationActivity.class);
            intent.putExtra("pageType", 2);
            activity.startActivity(intent);
        } else {
            // With actType 4 only cityId is stored before the request list opens; the name and
            // area answers are left untouched.
            if (PrefsHelper.getInt("actType") == 4) {
                PrefsHelper.put("cityId", city.getId());
                Intent intent = new Intent(activity, RequestListActivity.class);
                activity.startActivity(intent);
            } else {
                PrefsHelper.put("cityId", city.getId());
                // The area answer is reset to empty so an area from an earlier selection isn't
                // kept for this city.
                PrefsHelper.put("answerCityNahie", "");
                PrefsHelper.put("answerCityName", city.getTitle());
                // Cities with a subset go to the area picker, with a title made of a fixed prefix
                // and the city name. Others skip it and go straight to the building type screen,
                // with the city title stored as the search title.
                if (city.isHasSubSet()) {
                    Intent intent = new Intent(AppController.getContext(), NahieActivity.class);
                    intent.putExtra("cityId", city.getId());
                    intent.putExtra("cityName"," مناطق شهر " +city.getTitle());
                    activity.startActivity(intent);
                } else {
                    PrefsHelper.put("searchTitle", city.getTitle());
                    Intent intent = new Intent(AppController.getContext(), BuildTypeActivity.class);
                    activity.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        // msg must be non-null, since equals is called on it. A timeout keeps the page open with
        // the retry view; any other error shows the message as a toast and closes the page.
        if (msg.equals(ErrorType.Timeout.getMessage())) {
            // The loader is removed before the error view is drawn over root.
            showList();
            showError();
        } else {
            //show the message and close the page
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            showList();
            activity.finish();
        }
    }

    @Override
    public void onStatesLoaded(ArrayList<States> lstStates) {

    }

    @Override
    public void onCitiesLoaded(ArrayList<City> lstCities) {
        this.showCities(lstCities);
    }

    public void showList() {
        LoadingHelper.hideLoading(root);
        rlList.setVisibility(VISIBLE);
    }

    /**
     * fills the grid with the cities; the last one spans both columns
     *
     * @param cities arraylist
     */
    public void showCities(final ArrayList<City> cities) {

        // A new adapter and layout manager are created on every call, replacing any previous list.
        CityAdapter adapter = new CityAdapter(cities, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppController.getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The last item spans both columns. For five cities, positions 0 to 3 fill two
                // rows and position 4 takes a full row. For four, position 2 sits alone in the
                // second row and position 3 wraps to a third, full-width row.
                return position != (cities.size()-1) ? 1 : 2;
            }
        });
        gridCity.setLayoutManager(gridLayoutManager);
        gridCity.setAdapter(adapter);
        // Ends by hiding the loader and showing the list, so callers needn't do it.
        showList();
    }

    @Override
    public void onClick(View v) {
        // Only imgBack is given this listener in the constructor; the try-again and exit ids are
        // handled only when this instance is set as their listener elsewhere.
        if (v.getId() == R.id.imgBack) {
            activity.finish();
        } else if (v.getId() == R.id.btnTryAgain) {
            //too simple way to try again
            activity.recreate();

        } else if (v.getId() == R.id.btnExit) {
            activity.finish();
        }
    }

    @Override
    public void onConnectionState(boolean connected) {
        if (connected) {
            showLoading();
            presenter.loadCities();
        } else {
            showError();
        }
    }

    public void setPresenter(MainCitiesPresenter presenter) {
        this.presenter = presenter;
        // The presenter field is assigned before checkConnection, so the connection callback can
        // already call loadCities.
        presenter.attachView(this);
        ConnectionHelper.checkConnection(activity, this);
    }


}
