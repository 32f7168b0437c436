package ir.cynorix.delta.presenters;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.interfaces.InsertCallback;
import ir.cynorix.delta.interfaces.VersionCheckView;
import ir.cynorix.delta.models.SplashModel;
import ir.cynorix.delta.retrofit.respObject.VersionResponse;
import ir.cynorix.delta.view.SplashView;

/**
 * Joins SplashView, SplashModel and SplashActivity: version check, storage permissions, then the
 * main file, after which the view opens the main screen.
 */
public class SplashPresenter {
    SplashView splashView;
    VersionCheckView view;
    SplashModel model;
    InsertCallback callback;

    public SplashPresenter(SplashView splashView, SplashModel model, InsertCallback callback) {
        this.splashView = splashView;
        this.model = model;
        this.callback = callback;
        model.setPresenter(this);
        splashView.setPresenter(this);
    }

    public void attachView(VersionCheckView view) {
        this.view = view;
    }

    public void checkVersion(int versionCode) {
        model.callRequest(versionCode);
    }

    public void onVersionResponse(VersionResponse response) {
        view.onVersionResponse(response);
    }

    public void onVersionFailure(String message) {
        view.onVersionError(message);
    }

    /** Checks the main file; the view then opens the main screen. */
    public void proceed() {
        model.checkMainFile();
    }

    public void onMainFileChecked() {
        view.onSplashReady();
    }

    public void requestStoragePermission() {
        callback.requestStoragePermissions();
    }

    /** Asks for storage to save the update; the answer comes back with request code 3. */
    public void requestDownloadPermission() {
        ActivityCompat.requestPermissions(AppController.getCurrentActivity(), new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
    }

    /** Granted at start (true): go on; granted for the update (false): download it. */
    public void onPermissionsGranted(boolean atStart) {
        if (atStart) proceed();
        else splashView.downloadUpdate();
    }

    public void onPermissionsDenied() {
        proceed();
    }
}
