/*
 * Hosts the city picker. onCreate builds a MainCitiesView as the whole content view, pairs it with
 * a fresh CityModel in a MainCitiesPresenter and calls init. Permission results are rebroadcast to
 * other components, and coming back to the screen after the inserted flag is set closes it.
 */
package ir.cynorix.delta.maincities;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.models.CityModel;
import ir.cynorix.delta.presenters.MainCitiesPresenter;

public class MainCitiesActivity extends BaseAppCompatActivity {

    MainCitiesView view;
    MainCitiesPresenter presenter;
    CityModel cityModel;


    public MainCitiesActivity() {

    }//end of default constructor


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }//end of onBackPressed


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppController.setCurrentActivity(this,MainCitiesActivity.this);

        view = new MainCitiesView(MainCitiesActivity.this);

        cityModel = new CityModel();
        setContentView(view);




        /**
         * intializing presenter
         */
        presenter = new MainCitiesPresenter(view, cityModel);
        presenter.init();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Repackages the result as a broadcast with action PERMISSION_RECEIVER carrying the
        // request code, permission names and grant results, so any receiver registered for that
        // action sees the outcome.
        Intent intent = new Intent("PERMISSION_RECEIVER");
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("permissions", permissions);
        intent.putExtra("grantResults", grantResults);
        sendBroadcast(intent);
    }


    @Override
    protected void onResume() {
        // Checked before super.onResume, so once inserted is true the activity finishes as soon as
        // it comes back into view; a missing preference counts as false.
        if (PrefsHelper.getBoolean("inserted", false))
            finish();
        super.onResume();
    }
}
