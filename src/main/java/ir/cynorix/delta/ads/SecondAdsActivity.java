package ir.cynorix.delta.ads;

import android.os.Bundle;
import android.widget.FrameLayout;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

/**
 * The classifieds home (MainAdsFragment) on its own screen, opened from the shell's requirement
 * button. Written from its caller.
 */
public class SecondAdsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.frameLayout);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new MainAdsFragment()).commit();
        }
    }
}
