/*
 * Shows search results by tying a PlaceView and a PlaceModel together through a PlacePresenter.
 * onCreate builds the three and, when the intent has extras, decodes a search request from the
 * data extra for the presenter. onResume reads shared preference flags and may rebuild all three
 * without a request.
 */
package ir.cynorix.delta.searchresult;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.models.PlaceModel;
import ir.cynorix.delta.retrofit.reqobject.SearchPlaceReq;

public class ActivitySearch extends BaseAppCompatActivity {

    PlaceView placeView;
    PlacePresenter presenter;
    PlaceModel placeModel;

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        placeView = new PlaceView(this);
        placeModel = new PlaceModel();
        setContentView(placeView);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String jsonReq = bundle.getString("data");
            // parse the JSON request passed in the extras
            SearchPlaceReq data = new Gson().fromJson(new JsonParser().parse(jsonReq), SearchPlaceReq.class);
            presenter = new PlacePresenter(placeView, placeModel, data);
        } else {
            // With no extras the two-argument constructor is used, so no search request reaches
            // the presenter.
            presenter = new PlacePresenter(placeView, placeModel);
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one after onCreate. It refreshes the row at
        // the position stored under depositPosition.
        if (placeView != null) {
            int position = PrefsHelper.getInt("depositPosition");
            // This removal runs before any rebuild below, so it acts on the view that is current
            // at that point.
            placeView.removeItemAt(position);
        }
        if (PrefsHelper.getBoolean("fromSearch", false)) {
            // A rebuild needs both fromSearch and ChangeFilter to be true. Neither flag is cleared
            // here, so each resume while both stay true creates a new view, model and presenter,
            // and the new presenter is not given the intent's request.
            if (PrefsHelper.getBoolean("ChangeFilter", false)) {
                placeView = new PlaceView(this);
                placeModel = new PlaceModel();
                setContentView(placeView);
                presenter = new PlacePresenter(placeView, placeModel);
            }
        }

        AppController.setCurrentActivity(this, this);

        super.onResume();
    }
}
