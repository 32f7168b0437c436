/*
 * Shows a DemandFilterFragment in frameLayout, handing it any DemandFilterReq passed under the
 * "filter" extra.
 */
package ir.cynorix.delta.demand;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;
import ir.cynorix.delta.service.RequestModel.DemandFilterReq;

public class DemandFilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_filter);
        FragmentTransaction fragmentTransaction;
        Fragment fragment = new DemandFilterFragment();
        // Only the "filter" entry is copied into a fresh bundle, so other extras never reach the
        // fragment; without it the fragment gets no arguments.
        Bundle args = this.getIntent().getExtras();
        if (args!=null) {
            DemandFilterReq demandFilterReq = (DemandFilterReq) args.getSerializable("filter");
            if (demandFilterReq!=null) {
                args = new Bundle();
                args.putSerializable("filter", demandFilterReq);
                fragment.setArguments(args);
            }
        }
        // On recreation the fragment manager restores the earlier fragment, so the new one is
        // simply discarded.
        if (savedInstanceState != null) {
            return;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }
}
