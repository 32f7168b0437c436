/*
 * Lists the entries loaded by presenter.loadBeaches in a single column and sends a tapped city on
 * to the next screen. It uses the same loading, error and network-retry flow as the other location
 * views. Rows come from the BeachAdapter in the adapter package, which is also the type of click
 * listener this class implements.
 */
package ir.cynorix.delta.otherlocations;

import android.app.Activity;
import android.content.Intent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.interfaces.ConnectionListener2;
import ir.cynorix.delta.buildingType.BuildTypeActivity;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.maincities.CityListView;
import ir.cynorix.delta.models.City;
import ir.cynorix.delta.nahie.NahieActivity;
import ir.cynorix.delta.requests.RequestListActivity;
import ir.cynorix.delta.retrofit.respObject.States;

import java.util.ArrayList;

public class BeachLocationView extends CoordinatorLayout implements View.OnClickListener, ir.cynorix.delta.adapter.BeachAdapter.OnCityClickListener, ConnectionListener, ConnectionListener2, CityListView {

    @BindView(R.id.root)
    CoordinatorLayout activityMain;
    @BindView(R.id.gridCity)
    RecyclerView gridCity;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    Activity activity;
    LocationPresenter presenter;

    /**
     * Same setup as the other location views: the shared layout is inflated, the fields are bound,
     * the list is hidden until data arrives, and the title is fixed.
     */
    public BeachLocationView(Activity context) {
        super(context);
        inflate(getContext(), R.layout.activity_other_locations, this);
        ButterKnife.bind(this);
        imgBack.setOnClickListener(this);
        rlList.setVisibility(GONE);
        txtTitle.setText("شهرهای ساحلی");
        this.activity = context;
    }

    private void showNetworkError() {
        LoadingHelper loadinghelper = new LoadingHelper();
        loadinghelper.showNoNetwork(activity, activityMain, this);

    }


    /**
     * Called from the no-network screen; it closes the hosting activity.
     */
    @Override
    public void ONExitPage() {
        activity.finish();
    }

    /**
     * Restarts the hosting activity, so its onCreate builds a new view and loads again.
     */
    @Override
    public void ONTryAgainForNetWork() {
        activity.recreate();
    }

    public void showLoading() {
        LoadingHelper.showProgress(activityMain, AppController.getAppContext());
        rlList.setVisibility(INVISIBLE);

    }


    /**
     * Unlike AllLocationView, fetureId is written only on the BuildTypeActivity branch, and
     * searchTitle comes from getName rather than getTitle. The logged event joins the stored
     * baseAnswer and the city title with a space.
     */
    @Override
    public void onCityClick(City city) {
        PrefsHelper.put("cityId", city.getId());
        PrefsHelper.put("answerCityNahie", "");
        PrefsHelper.put("answerCityName", city.getTitle());

        EventTracker.logEvent(PrefsHelper.getString("baseAnswer") + " " + city.getTitle());

        // actType 4 goes to the request list. Otherwise a city with subsets opens NahieActivity,
        // and any other city opens BuildTypeActivity.
        if (PrefsHelper.getInt("actType") == 4) {
            PrefsHelper.put("cityId", city.getId());
            Intent intent = new Intent(activity, RequestListActivity.class);
            activity.startActivity(intent);
        } else if (city.isHasSubSet()) {
            Intent intent = new Intent(AppController.getAppContext(), NahieActivity.class);
            intent.putExtra("cityId", city.getId());
            intent.putExtra("cityName", " مناطق شهر " + city.getTitle());
            AppController.getCurrentActivity().startActivity(intent);
        } else {
            PrefsHelper.put("fetureId", city.getLocationFeatureId());
            PrefsHelper.put("searchTitle", city.getName());
            Intent intent = new Intent(AppController.getAppContext(), BuildTypeActivity.class);
            AppController.getCurrentActivity().startActivity(intent);
        }
    }


    @Override
    public void onError(String message) {
        // A timeout keeps the screen and shows the no-network view. Any other error is toasted and
        // the activity is finished, so unlike AllLocationView this screen does not stay open.
        if (LoadingHelper.isTimeout(message)) {
            hideLoading();
            showNetworkError();
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void onCitiesLoaded(ArrayList<City> cities) {
        showBeaches(cities);
    }

    public void hideLoading() {
        LoadingHelper.hideProgress(activityMain);
        rlList.setVisibility(VISIBLE);
    }

    @Override
    public void onStatesLoaded(ArrayList<States> states) {

    }

    /**
     * One column, so each row spans the full width. Nothing indexes into the list, so an empty
     * list shows an empty grid. Progress is hidden only after the adapter is set.
     */
    public void showBeaches(ArrayList<City> cities) {
        ir.cynorix.delta.adapter.BeachAdapter cityAdapter = new ir.cynorix.delta.adapter.BeachAdapter(cities, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppController.getAppContext(), 1);
        gridCity.setLayoutManager(gridLayoutManager);
        gridCity.setAdapter(cityAdapter);
        hideLoading();
        rlList.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            activity.finish();
        }
    }

    /**
     * Needs setPresenter to have run first, since presenter is otherwise null. When connected it
     * reloads the beaches; otherwise it shows the no-network screen.
     */
    @Override
    public void onConnectionState(boolean connection) {
        if (connection) {
            showLoading();
            presenter.loadBeaches(this);
        } else {
            showNetworkError();
        }
    }

    /**
     * Storing the presenter comes first because onConnectionState reuses it. Progress is shown
     * before the request so that the result callbacks can hide it.
     */
    public void setPresenter(LocationPresenter presenter) {
        this.presenter = presenter;
        showLoading();
        presenter.loadBeaches(this);
    }
}
