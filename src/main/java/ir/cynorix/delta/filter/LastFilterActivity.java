/*
 * Hosts the range filter screen. onCreate clears the nullFilter flag, makes a NewFilterView the
 * content and pairs it with a FilterModel in a FilterPresenter. Flags kept through PrefsHelper
 * control when it closes: back clears ChangeFilter, and onResume finishes the activity when
 * inserted or nullFilter is true, flags that NewFilterView sets from its home button and on an
 * all-empty range load.
 */
package ir.cynorix.delta.filter;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatDelegate;

import ir.cynorix.delta.R;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.models.FilterModel;

public class LastFilterActivity extends BaseAppCompatActivity {
    NewFilterView filterView;
    FilterModel filterModel;
    FilterPresenter presenter;

    @Override
    public void onBackPressed() {
        PrefsHelper.put("ChangeFilter", false);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        PrefsHelper.put("nullFilter", false);
        filterView = new NewFilterView(this);
        filterModel = new FilterModel();
        setContentView(filterView);

        presenter = new FilterPresenter(filterView, filterModel);

    }

    @Override
    protected void onResume() {
        AppController.registerListeners(this, this);
        // Checked on every resume, so a screen opened on top of this one can set either flag and
        // this activity closes when the user comes back to it.
        if (PrefsHelper.get("inserted", false)) {
            finish();
        }
        if (PrefsHelper.get("nullFilter", false)) {
            finish();
        }
        super.onResume();
    }
}
