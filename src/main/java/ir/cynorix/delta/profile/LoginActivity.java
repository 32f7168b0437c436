package ir.cynorix.delta.profile;

import android.os.Bundle;
import android.widget.FrameLayout;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

/**
 * The login flow's host: starts with InputMobileFragment (the intent's extras are its arguments),
 * whose steps replace one another in R.id.frameLayout. backPress leaves the flow. Written from its
 * callers.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.frameLayout);
        setContentView(container);
        if (savedInstanceState == null) {
            InputMobileFragment fragment = new InputMobileFragment();
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            args.putBoolean("isFirstActivity", true);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, fragment, InputMobileFragment.class.getName()).commit();
        }
    }

    /** The back button of a step: closes the login flow. */
    public void backPress() {
        finish();
    }
}
