/*
 * Shows the cities of one province as a two-column grid and sends a tapped city on to the next
 * screen. The load starts in setPresenter. Results come back through onCitiesLoaded or onError.
 * When the network is lost, LoadingHelper's no-network screen is shown, and this view's
 * ONTryAgainForNetWork and ONExitPage recreate or finish the hosting activity. Choosing a city
 * writes its id, feature id and name to PrefsHelper before any next activity starts.
 */
package ir.cynorix.delta.otherlocations;

import android.app.Activity;
import android.content.Intent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.adapter.StateAdapter;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.interfaces.ConnectionListener2;
import ir.cynorix.delta.buildingType.BuildTypeActivity;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.maincities.CityListView;
import ir.cynorix.delta.models.City;
import ir.cynorix.delta.nahie.NahieActivity;
import ir.cynorix.delta.requests.RequestListActivity;
import ir.cynorix.delta.retrofit.ErrorType;
import ir.cynorix.delta.retrofit.respObject.States;

import java.util.ArrayList;

public class AllLocationView extends CoordinatorLayout implements View.OnClickListener, StateAdapter.CityClickListener, ConnectionListener, ConnectionListener2, CityListView {

    @BindView(R.id.root)
    CoordinatorLayout activityMain;
    @BindView(R.id.gridCity)
    RecyclerView gridCity;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Hosting activity; finishing, recreating, toasts and the request-list launch all go through
     * it.
     */
    Activity activity;
    LocationPresenter presenter;

    /**
     * Inflates the shared layout into this view and binds the fields. The list stays GONE until a
     * load finishes. The title is a fixed prefix plus ostanName as passed in, so a null name shows
     * as the text null.
     */
    public AllLocationView(Activity context,String ostanName) {
        super(context);
        inflate(getContext(), R.layout.activity_other_locations, this);
        ButterKnife.bind(this);
        imgBack.setOnClickListener(this);
        rlList.setVisibility(GONE);
        txtTitle.setText("انتخاب شهر در استان "+ostanName);
        activity = context;
    }

    /**
     * Builds a new LoadingHelper on each call and passes this view as the listener for the
     * no-network screen's callbacks.
     */
    private void showNetworkError() {
        LoadingHelper loadingHelper = new LoadingHelper();
        loadingHelper.showNoNetwork(activity, activityMain, this);

    }


    @Override
    public void ONExitPage() {
        activity.finish();
    }

    @Override
    public void ONTryAgainForNetWork() {
        // recreate restarts the hosting activity, so its onCreate builds a fresh view and
        // presenter and loads again.
        activity.recreate();
    }

    /**
     * INVISIBLE rather than GONE keeps the list's space in the layout while the progress indicator
     * shows.
     */
    public void showLoading() {
        LoadingHelper.showProgress(activityMain, AppController.getAppContext());
        rlList.setVisibility(INVISIBLE);
    }

    @Override
    public void onCityClick(City city) {
        // All four values are written for every city before the branch below picks the next
        // screen; answerCityNahie is cleared to empty.
        PrefsHelper.put("fetureId", city.getLocationFeatureId());
        PrefsHelper.put("cityId",city.getId());
        PrefsHelper.put("answerCityNahie","");
        PrefsHelper.put("answerCityName",city.getTitle());

        // actType 4 opens the request list from the stored activity. Otherwise a city with subsets
        // opens NahieActivity with its id and a labelled name, and any other city stores
        // searchTitle and opens BuildTypeActivity; those two start from AppController's current
        // activity.
        if (PrefsHelper.getInt("actType") == 4) {
            PrefsHelper.put("cityId", city.getId());
            Intent intent = new Intent(activity, RequestListActivity.class);
            activity.startActivity(intent);
        } else if (city.isHasSubSet()) {
            Intent intent = new Intent(AppController.getAppContext(), NahieActivity.class);
            intent.putExtra("cityId",city.getId());
            intent.putExtra("cityName"," مناطق شهر "+city.getTitle());
            AppController.getCurrentActivity().startActivity(intent);
        }else{
            PrefsHelper.put("searchTitle",city.getTitle());
            Intent intent = new Intent(AppController.getAppContext(), BuildTypeActivity.class);
            AppController.getCurrentActivity().startActivity(intent);
        }

    }


    @Override
    public void onError(String message) {
        // A timeout swaps the list for the no-network screen, and any other message only removes
        // the progress. In both cases the message is toasted and the screen stays open.
        if (message.equals(ErrorType.Timeout.getValue())) {
            hideLoading();
            showNetworkError();
        } else {
            hideLoading();
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCitiesLoaded(ArrayList<City> cities) {
        showCities(cities);
    }

    public void hideLoading() {
        LoadingHelper.hideProgress(activityMain);
        rlList.setVisibility(VISIBLE);
    }

    @Override
    public void onStatesLoaded(ArrayList<States> states) {

    }

    /**
     * Precondition: cities is non-empty, because an empty list makes size()-1 equal -1 and get
     * throws. The last City object itself gets a fixed prefix on its title, so anyone else holding
     * the list sees the change. Example: three cities fill two columns, and the third sits alone
     * on the second row.
     */
    public void showCities(ArrayList<City> cities) {
        hideLoading();
        // the last entry stands for the remaining areas of the province
        cities.get(cities.size()-1).setTitle("\u0633\u0627\u06cc\u0631 \u0645\u0646\u0627\u0637\u0642 "+cities.get(cities.size()-1).getTitle());
        StateAdapter stateAdapter = new StateAdapter(cities, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppController.getAppContext(), 2);
        gridCity.setLayoutManager(gridLayoutManager);
        gridCity.setAdapter(stateAdapter);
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
     * shows progress and loads the cities again; otherwise it shows the no-network screen.
     */
    @Override
    public void onConnectionState(boolean connection) {
        if (connection) {
            showLoading();
            presenter.loadCities(this);
        } else {
            showNetworkError();
        }
    }

    /**
     * The presenter is stored before the load because onConnectionState reuses it later. Progress
     * is shown before the request so that onCitiesLoaded or onError can hide it.
     */
    public void setPresenter(LocationPresenter presenter) {
        this.presenter = presenter;
        showLoading();
        presenter.loadCities(this);
    }
}
