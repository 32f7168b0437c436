/*
 * Lists provinces in a two-column grid. When one is picked, it opens a new OtherLocationActivity
 * on pageType 3 for that province's cities. Loading runs through presenter.loadOstans and its
 * results arrive in onStatesLoaded; onCitiesLoaded does nothing here.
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
import ir.cynorix.delta.adapter.OstanAdapter;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.interfaces.ConnectionListener2;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.maincities.CityListView;
import ir.cynorix.delta.models.City;
import ir.cynorix.delta.retrofit.respObject.States;

import java.util.ArrayList;

public class OtherLocationView extends CoordinatorLayout implements View.OnClickListener, OstanAdapter.OnStateClickListener, ConnectionListener, ConnectionListener2, CityListView {
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root)
    CoordinatorLayout root;
    Activity activity;
    @BindView(R.id.gridCity)
    RecyclerView gridCity;

    LocationPresenter presenter;

    /**
     * Inflates the shared layout, binds the fields, sets a fixed title and keeps the list GONE
     * until the provinces arrive.
     */
    public OtherLocationView(Activity context) {
        super(context);
        inflate(getContext(), R.layout.activity_other_locations, this);
        ButterKnife.bind(this);
        txtTitle.setText("انتخاب استان");
        imgBack.setOnClickListener(this);
        rlList.setVisibility(GONE);

        this.activity = context;
    }

    private void showNetworkError() {
        LoadingHelper loadingHelper = new LoadingHelper();
        loadingHelper.showNoNetwork(activity, root, this);

    }


    /**
     * Unlike the other views, exit and retry act on AppController's current activity rather than
     * the stored one.
     */
    @Override
    public void ONExitPage() {
        AppController.getCurrentActivity().finish();
    }

    @Override
    public void ONTryAgainForNetWork() {
        AppController.getCurrentActivity().recreate();
    }

    public void showLoading() {
        LoadingHelper.showProgress(root, AppController.getAppContext());
        rlList.setVisibility(INVISIBLE);
    }


    /**
     * The feature id is saved to PrefsHelper before the next screen starts. The province name and
     * id travel as extras, which OtherLocationActivity reads in onCreate to title and load the
     * city list.
     */
    @Override
    public void onStateSelected(States state) {

        EventTracker.logSelection(PrefsHelper.getString("baseAnswer") + " " + state.getTitle());
        Intent intent = new Intent(activity, OtherLocationActivity.class);
        intent.putExtra("pageType", 3);
        intent.putExtra("ostanName", state.getTitle());
        intent.putExtra("ostanId", state.getId());

        PrefsHelper.put("fetureId",state.getLocationFeatureId());

        activity.startActivity(intent);
    }


    /**
     * A timeout shows the no-network screen. Any other error is toasted and the activity is
     * finished.
     */
    @Override
    public void onError(String message) {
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
    }

    public void hideLoading() {
        LoadingHelper.hideProgress(root);
        rlList.setVisibility(VISIBLE);
    }

    @Override
    public void onStatesLoaded(ArrayList<States> states) {
        showOstans(states);
    }

    /**
     * Two columns. The adapter is set before progress is hidden, and an empty list simply gives an
     * empty grid.
     */
    public void showOstans(ArrayList<States> states) {
        OstanAdapter stateAdapter = new OstanAdapter(states, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppController.getAppContext(), 2);
        gridCity.setLayoutManager(gridLayoutManager);
        gridCity.setAdapter(stateAdapter);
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
     * reloads the provinces; otherwise it shows the no-network screen.
     */
    @Override
    public void onConnectionState(boolean connection) {
        if (connection) {
            showLoading();
            presenter.loadOstans(this);
        } else {
            showNetworkError();
        }
    }


    /**
     * The presenter is stored first because onConnectionState reuses it, and progress is shown
     * before loadOstans so that the callbacks can hide it.
     */
    public void setPresenter(LocationPresenter presenter) {
        this.presenter = presenter;
        showLoading();
        presenter.loadOstans(this);
    }
}
