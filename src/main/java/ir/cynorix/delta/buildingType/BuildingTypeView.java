/*
 * Builds and runs the building-type selection screen's UI. It inflates the layout, shows a loading
 * state while the presenter fetches types, and fills a two-column grid with the results.
 * Connection changes either trigger a reload or show a network-failure panel whose exit and retry
 * actions call back here. Picking a type stores its id, name and landing title in preferences,
 * logs an event, and opens a next screen chosen by the stored action type.
 */
package ir.cynorix.delta.buildingType;

import android.app.Activity;
import android.content.Intent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.dataObjects.BuildingType;
import ir.cynorix.delta.filter.LastFilterActivity;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.LoadingHelper;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.insertBuliding.ActivityInsertBuilding;
import ir.cynorix.delta.interfaces.ConnectionListener;
import ir.cynorix.delta.interfaces.ConnectionListener2;
import ir.cynorix.delta.interfaces.MvpView;
import ir.cynorix.delta.requests.ActivityInsertRequest;

import java.util.ArrayList;

public class BuildingTypeView extends CoordinatorLayout implements View.OnClickListener, MvpView, ConnectionListener, ConnectionListener2, BuildingTypeAdapter.BuildingTypeSelectListener {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.lyMain)
    LinearLayout lyMain;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtBuildingType)
    TextView txtBuildingType;
    @BindView(R.id.btnHome)
    AppCompatImageView btnHome;
    @BindView(R.id.root)
    CoordinatorLayout root;

    BuildingTypePresenter presenter;
    Activity activity;


    public BuildingTypeView(Activity activity) {
        super(activity);
        inflate(getContext(), R.layout.activity_building_type, this);
        ButterKnife.bind(this);
        this.activity = activity;
        btnHome.setVisibility(INVISIBLE);
        imgBack.setOnClickListener(this);
        btnHome.setOnClickListener(this);
        PrefsHelper.getString("searchTitle");
        if (PrefsHelper.getString("contractType").endsWith("رهن-اجاره")) {
            if (PrefsHelper.getInt("actType") == 1 || PrefsHelper.getInt("actType") == 2) {
            }
        } else {
            if (PrefsHelper.getInt("actType") == 1 || PrefsHelper.getInt("actType") == 2) {
            }
        }
        txtTitle.setText("انتخاب نوع ملک");
    }

    /**
     * Loading and content states only toggle lyMain; txtBuildingType stays hidden in both.
     */
    private void showLoading() {
        LoadingHelper.showLoading(root, AppController.getAppContext());
        txtBuildingType.setVisibility(GONE);
        lyMain.setVisibility(INVISIBLE);
    }

    private void showContent() {
        LoadingHelper.hideLoading(root);
        txtBuildingType.setVisibility(GONE);
        lyMain.setVisibility(VISIBLE);
    }

    private void showNetworkError() {
        // This view also implements the exit and retry callbacks below.
        new LoadingHelper().showNetworkFailed(activity, root, this);
    }

    @Override
    public void ONExitPage() {
        // Acts on whichever activity AppController currently records, which the hosting screen
        // sets in its onResume.
        AppController.getCurrentActivity().finish();
    }

    @Override
    public void ONTryAgainForNetWork() {
        // Recreating the activity reruns onCreate, which builds a fresh view and presenter and
        // loads again.
        AppController.getCurrentActivity().recreate();
    }

    @Override
    public void onBuildingTypeSelected(BuildingType type) {
        String answerCityNahie;

        // actType decides the destination: 1 opens the last filter screen and clears fromSearch, 2
        // opens the building insert screen, and 3 opens the request insert screen.
        int state = PrefsHelper.getInt("actType");
        if (PrefsHelper.getString("answerCityNahie").equals(""))
            answerCityNahie = "";
        else
            answerCityNahie = PrefsHelper.getString("answerCityNahie");

        // The event label joins base answer, city name, district and type title with single
        // spaces; for example, answers A and B, an empty district and title T give "A B  T".
        EventTracker.trackEvent(PrefsHelper.getString("baseAnswer") + " " + PrefsHelper.getString("answerCityName") + " " + answerCityNahie + " " + type.getTitle());
        // The selected type is handed to later screens through preferences rather than intent
        // extras.
        PrefsHelper.put("propertyTypeId", type.getId());
        PrefsHelper.put("propertyTypeName", type.getTitle());
        PrefsHelper.put("propertyTypeTitle", type.getLandingTitle());
        Intent intent = null;
        if (state == 1) {
            intent = new Intent(activity, LastFilterActivity.class);
            PrefsHelper.put("fromSearch", false);
        } else if (state == 2)
            intent = new Intent(activity, ActivityInsertBuilding.class);
        else if (state == 3)
            intent = new Intent(activity, ActivityInsertRequest.class);
        activity.startActivity(intent);
    }

    @Override
    public void showError(String message) {
        // Content is shown first so the loading overlay is removed before the toast appears.
        showContent();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBuildingTypes(ArrayList<BuildingType> types) {
        BuildingTypeAdapter adapter = new BuildingTypeAdapter(types, BuildingTypeView.this);
        // A grid of two columns; the adapter reports taps back to this view.
        GridLayoutManager manager = new GridLayoutManager(AppController.getAppContext(), 2);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        showContent();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnHome) {
            // Home sets the shared 'inserted' flag before finishing, so BuildTypeActivity
            // instances resumed later close themselves too.
            PrefsHelper.put("inserted", true);
            activity.finish();
        }
        if (v.getId() == R.id.imgBack)
            activity.finish();
    }

    @Override
    public void onConnectionState(boolean isConnected) {
        // Every reconnect shows loading and asks the presenter again, so the presenter must
        // already be set through setPresenter.
        if (isConnected) {
            showLoading();
            presenter.loadBuildingTypes(this);
        } else
            showNetworkError();
    }


    /**
     * Setting the presenter immediately triggers the first load, with this view as the callback
     * receiver.
     */
    public void setPresenter(BuildingTypePresenter presenter) {
        this.presenter = presenter;

        showLoading();
        this.presenter.loadBuildingTypes(BuildingTypeView.this);
    }
}
