package ir.cynorix.delta.deltanet.sendToSite;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

/**
 * Sends a Deltanet estate to the site (SendToSiteDeltaNetFragment) for the "id" extra. The intent's extras are the fragment's arguments. Written from its callers.
 */
public class SendToSiteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.frameLayout);
        setContentView(container);
        if (savedInstanceState == null) {
            Fragment fragment = new SendToSiteDeltaNetFragment();
            fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
        }
    }
}
