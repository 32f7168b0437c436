/*
 * Hosts one of three location screens, chosen by the pageType extra. It builds the matching view
 * and a LocationPresenter over a new OtherLocationModel. pageType 1 lists provinces, 2 lists
 * beaches, and 3 lists the cities of the province given by ostanName and ostanId. Picking a
 * province on page 1 opens this activity again with pageType 3.
 */
package ir.cynorix.delta.otherlocations;

import android.os.Bundle;

import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.models.OtherLocationModel;

public class OtherLocationActivity extends BaseAppCompatActivity {

    OtherLocationView otherLocationView;
    private int pageType;

    OtherLocationModel model;
    LocationPresenter presenter;
    BeachLocationView beachLocationView;
    AllLocationView allLocationView;
    String ostanName="";
    int ostanId =0;

    /**
     * finish runs before the default back handling; either one ends this activity.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no extras, pageType stays 0 and no branch below sets a content view. When extras
        // lack ostanName, getString returns null and replaces the empty default; a missing int key
        // reads as 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pageType = extras.getInt("pageType");
            ostanName = extras.getString("ostanName");
            ostanId = extras.getInt("ostanId");
        }
        model = new OtherLocationModel();
        if (pageType == 1) {
            otherLocationView = new OtherLocationView(OtherLocationActivity.this);
            setContentView(otherLocationView);
            presenter = new LocationPresenter(otherLocationView, model);
            presenter.loadOstans();
        } else if (pageType == 2) {
            beachLocationView = new BeachLocationView(OtherLocationActivity.this);
            setContentView(beachLocationView);

            presenter = new LocationPresenter(beachLocationView, model);
            presenter.loadBeaches();
        } else if (pageType == 3) {
            allLocationView = new AllLocationView(OtherLocationActivity.this,ostanName);
            setContentView(allLocationView);
            presenter = new LocationPresenter(allLocationView, model);
            presenter.loadCities(ostanId);
        }

    }


    @Override
    protected void onResume() {
        // Checked on every resume, including a return from a later screen: once the inserted flag
        // is true, this screen closes itself. The flag is read here and never cleared.
        if (PrefsHelper.getBoolean("inserted", false)) {
            finish();
        }
        super.onResume();
    }


}
