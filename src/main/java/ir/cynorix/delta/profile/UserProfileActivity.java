/*
 * Hosts the user profile screen. On every creation it inflates a layout that supplies frameLayout
 * and puts a new profile fragment there with a fade transition.
 */
package ir.cynorix.delta.profile;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

public class UserProfileActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_edit);
        UserProfileFragment userProfileFragment = new UserProfileFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Uses replace, so any fragment already in frameLayout is swapped out rather than stacked.
        ft.replace(R.id.frameLayout, userProfileFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }
}
