/*
 * Shows a bare ProgressBar while the app settings are fetched, then takes one of three paths. If
 * the cached locations are still current, it goes straight to openSection. If the cache version
 * changed, it downloads the location list, writes it to the database, stores the new version and
 * then calls openSection. On any error or refused token it finishes, showing a toast for errors.
 * The cache version is saved in preferences under CACHE_VERSION only after the table update, so a
 * failed download leaves the old version and the download is tried again on the next launch.
 */
package ir.cynorix.delta.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.database.BaseTransaction;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.Request.ForceUpdateService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.ForceUpdateReq;
import ir.cynorix.delta.service.ResponseModel.ForceUpdate;
import ir.cynorix.delta.service.ResponseModel.Location;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import ir.cynorix.delta.util.PreferencesData;

/**
 * The entry of the real-estate section: asks for the app settings (ForceUpdateService), keeps the
 * register prices, refreshes the cached location lists when the server's cache version changed,
 * then opens BottomBarActivity (the intent's extras passed on). Written from its callers.
 */
public class SplashConsultantActivity extends BaseActivity {

    private static final String CACHE_VERSION = "g2LocationCacheVersion";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        new ForceUpdateService().getForceUpdate(getResources(), new ForceUpdateReq(), new ResponseListener<ForceUpdate>() {
            @Override
            public void onSuccess(ForceUpdate response) {
                PreferencesData.saveToSharedPreferences(SplashConsultantActivity.this, response.getDepositRegisterPrice(),
                        response.getDemandRegisterPrice(), response.getDepositRegisterImageCount());
                // A missing share link leaves the previously saved one in place.
                if (response.getShareAppLink() != null) {
                    PreferencesData.saveLinDownload(SplashConsultantActivity.this, response.getShareAppLink());
                }
                int version = response.getNewJsonCashVersion();
                // The stored value defaults to -1, so a first launch normally differs from the
                // server's version and loads the lists. For example, stored 3 and server 4
                // reloads, while stored 4 and server 4 skips.
                if (PreferencesData.getLongParam(SplashConsultantActivity.this, CACHE_VERSION, -1) != version) {
                    loadLocations(version);
                } else {
                    openSection();
                }
            }

            @Override
            public void onGetError(String errorContent) {
                Toast.makeText(SplashConsultantActivity.this, errorContent, Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onAuthorization() {
                // A refused token closes the screen with no message, unlike errors, which show a
                // toast first.
                finish();
            }
        });
    }

    private void loadLocations(int version) {
        new ServerTransaction().setCall(getResources(), ApiClient.getClient().create(ReqInterface.class).getLocations(), new ServerListener() {
            @Override
            public void onSuccess(JsonObject response) {
                Location location = new Gson().fromJson(response, Location.class);
                location.convert();
                new BaseTransaction("CITY").updateTable(SplashConsultantActivity.this, location, version);
                PreferencesData.setlongParam(SplashConsultantActivity.this, CACHE_VERSION, version);
                openSection();
            }

            @Override
            public void onAuthorization() {
                finish();
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(SplashConsultantActivity.this, error, Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /** The section opens on the chosen city; before one is chosen, LocationActivity picks it and then opens the section. */
    private void openSection() {
        Intent intent = new Intent();
        if (PreferencesData.getCityId(this) == 0) {
            intent.setClassName(this, "ir.cynorix.delta.location.LocationActivity");
            intent.putExtra("isFirstLaunch", true);
        } else {
            intent.setClassName(this, "ir.cynorix.delta.bottomNavigation.BottomBarActivity");
            // Extras that started this screen are forwarded only on this path; the
            // LocationActivity path does not carry them.
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
