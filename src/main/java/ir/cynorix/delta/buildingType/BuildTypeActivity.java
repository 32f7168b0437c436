/*
 * Hosts the building-type picker screen. onCreate builds the view and a model from the stored
 * feature id and contract type. It then wires a presenter to both and starts it.
 */
package ir.cynorix.delta.buildingType;

import android.os.Bundle;

import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.models.BuildingTypeModel;

public class BuildTypeActivity extends BaseAppCompatActivity {
    BuildingTypeView view;
    BuildingTypePresenter presenter;
    BuildingTypeModel model;
    int state = 0;
    String searchText = "";

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view = new BuildingTypeView(this);
        // Model inputs are read from preferences when the screen is created, not from the intent.
        model = new BuildingTypeModel(PrefsHelper.getInt("fetureId"),PrefsHelper.getString("contractType") );
        setContentView(view);
        presenter = new BuildingTypePresenter(view, model);

        presenter.start();
    }

    @Override
    protected void onResume() {
        AppController.setCurrentActivity(this, BuildTypeActivity.this);
        // When the shared 'inserted' flag is true, as the view's home button sets it, the screen
        // closes itself on resume instead of showing again.
        if (PrefsHelper.getBoolean("inserted",false))
            finish();
        super.onResume();
    }

}
