/*
 * Shows a payment screen. On creation it registers itself with AppController, resets payedMelat to
 * false, sets showResult to true and reads url, type and price from the intent extras. A back
 * press sends a tracking event with the price and type and a false flag, then closes the screen.
 */
package ir.cynorix.delta.activities;

import android.content.Context;
import android.os.Bundle;

import ir.cynorix.delta.R;
import ir.cynorix.delta.controller.AppController;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.EventTracker;
import ir.cynorix.delta.helper.PrefsHelper;

public class ActivityPaymentMelat extends BaseAppCompatActivity {
    Context context;
    String url;
    String type;
    String price;

    @Override
    public void onBackPressed() {
        EventTracker.track(price, type, false);
        this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_saman);
        AppController.setActivity(this, this);
        context = this;
        PrefsHelper.put("payedMelat", false);
        PrefsHelper.put("showResult", true);
        Bundle extras = getIntent().getExtras();
        // Without extras the three fields stay null, and the back-press tracking call receives
        // those nulls.
        if (extras != null) {
            url = extras.getString("url");
            type = extras.getString("type");
            price = extras.getString("price");
        }
    }
}
