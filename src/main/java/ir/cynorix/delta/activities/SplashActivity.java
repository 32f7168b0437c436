/*
 * Shows the splash screen and passes storage-permission results on to its presenter. onCreate
 * registers the activity with AppController and builds a SplashView, a SplashModel and a
 * SplashPresenter, then shows the view. The presenter receives this activity as its
 * InsertCallback. requestStoragePermissions asks for read and write storage access with request
 * code 2, and onRequestPermissionsResult turns the outcome into a granted or denied call on the
 * presenter.
 */
package ir.cynorix.delta.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.util.Log;

import ir.cynorix.delta.interfaces.InsertCallback;
import ir.cynorix.delta.presenters.SplashPresenter;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.models.SplashModel;
import ir.cynorix.delta.view.SplashView;

public class SplashActivity extends BaseAppCompatActivity implements InsertCallback {
    /* fields */
    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Context context;
    /* instances of fields */
    SplashView splashView;
    SplashModel splashModel;
    SplashPresenter splashPresenter;

    /* Overridden Methods */
    @Override
    public void requestStoragePermissions() {
        // The request goes through the activity registered in AppController, which onCreate sets
        // to this one. Code 2 is the value onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(AppController.getCurrentActivity(), new String[]{permissions[0], permissions[1]}, 2);
    }

    @Override
    public void onPermissionResult(int state) {
        // Not in use
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.setCurrentActivity(this, this);
        /* fields definition */
        context = this;
        /* init instances of fields */
        splashView = new SplashView(this);
        splashModel = new SplashModel();
        // The presenter is created before setContentView, with the view and model it coordinates.
        splashPresenter = new SplashPresenter(splashView, splashModel, this);
        setContentView(splashView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Req Code", requestCode + "");
        if (requestCode == 2) {
            // Both permissions must be granted. An empty result, as from an interrupted request,
            // or any single denial goes to onPermissionsDenied.
            if (grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                splashPresenter.onPermissionsGranted(true);
            } else {
                splashPresenter.onPermissionsDenied();
            }
        } else if (requestCode == 3) {
            // Code 3 applies the same two-grant test but reports a grant with false instead of
            // true.
            if (grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                splashPresenter.onPermissionsGranted(false);
            } else {
                splashPresenter.onPermissionsDenied();
            }
        } else {
            // Any other request code is treated as a denial.
            splashPresenter.onPermissionsDenied();
        }
    }
}
