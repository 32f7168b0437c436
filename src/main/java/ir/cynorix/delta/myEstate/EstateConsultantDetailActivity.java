/*
 * Opens the estate consultant detail screen by reading an "id" and a "notShowBugReportAndCall"
 * flag from the launching intent and passing both, under the same keys, to an
 * EstateConsultantDetailFragment that it places in the layout's container. An id of zero or below
 * closes the screen at once. If the intent has no extras, no fragment is added.
 */
package ir.cynorix.delta.myEstate;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

public class EstateConsultantDetailActivity extends BaseActivity {

    /**
     * Container that receives the detail fragment; it is filled by ButterKnife.bind in onCreate,
     * so it is only usable after that call.
     */
    @BindView(R.id.frameLayout_estate)
    LinearLayout frameLayoutEstate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_detail);
        // Binding must follow setContentView, because the lookup searches the layout that was just
        // set.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key reads as 0, which falls through to finish() below.
            long id = bundle.getLong("id");
            boolean notShowBugReportAndCall= bundle.getBoolean("notShowBugReportAndCall");
            // Only positive ids are forwarded; the fragment repeats the same check before it
            // requests data.
            if (id > 0) {
                Fragment myFragment = new EstateConsultantDetailFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Bundle bundles = new Bundle();
                bundles.putLong("id", id);
                bundles.putBoolean("notShowBugReportAndCall", notShowBugReportAndCall);
                myFragment.setArguments(bundles);
                transaction.replace(R.id.frameLayout_estate, myFragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commit();
            } else {
                finish();
            }
        }
    }

}
