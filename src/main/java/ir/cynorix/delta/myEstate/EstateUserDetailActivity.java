package ir.cynorix.delta.myEstate;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

/**
 * One of the user's own estates (EstateUserDetailFragment) named by the "id" extra. The intent's extras are the fragment's arguments. Written from its callers.
 */
public class EstateUserDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.frameLayout);
        setContentView(container);
        if (savedInstanceState == null) {
            Fragment fragment = new EstateUserDetailFragment();
            fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
        }
    }
}
