package ir.cynorix.delta.helper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ir.cynorix.delta.controller.AppController;

/** Base of the G1 activities: registers the activity with AppController while it is shown. */
public class BaseAppCompatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppController.setCurrentActivity(this, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.setCurrentActivity(this, this);
    }
}
