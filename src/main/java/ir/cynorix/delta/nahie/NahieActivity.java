/*
 * Screen that lists the Nahie items of one city. It wires a NahieView, NahieModel and
 * NahiePresenter together and starts the presenter with the city passed in the intent.
 */
package ir.cynorix.delta.nahie;

import android.os.Bundle;

import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.models.NahieModel;

public class NahieActivity extends BaseAppCompatActivity {
    NahieView view;
    NahieModel model;
    NahiePresenter presenter;
    int cityId;
    String cityName;

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras, cityId stays 0 and cityName stays null.
        if (bundle != null) {
            cityId = bundle.getInt("cityId");
            cityName = bundle.getString("cityName");
        }
        view = new NahieView(this);
        model = new NahieModel();
        setContentView(view);
        presenter = new NahiePresenter(model, view);
        presenter.start(cityId, cityName);
    }


    @Override
    protected void onResume() {
        AppController.setCurrentActivity(NahieActivity.this, this);
        // Once the home button or a later step has set "inserted", returning here closes this
        // screen too, which unwinds the flow.
        if (PrefsHelper.getBoolean("inserted", false))
            finish();
        super.onResume();
    }

}
