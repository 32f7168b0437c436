/*
 * Hosts the estate-editing fragment. It reads an id and a title from the launching intent and
 * passes them to a new EditUserEstateFragment as arguments. On first creation only, it places that
 * fragment in the frame layout.
 */
package ir.cynorix.delta.editUser;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

public class EditUserEstateActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_edit);

        Fragment fragment = new EditUserEstateFragment();



        Bundle data = getIntent().getExtras();
        if (data != null) {
            // Bundle.getLong returns 0 when the key is absent, so a missing id goes to the else
            // branch and finishes the activity; with no extras at all, the fragment simply gets no
            // arguments.
            long id = data.getLong("id");
            String title = data.getString("title");
            if (id > 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", id);
                bundle.putString("title", title);
                fragment.setArguments(bundle);
            } else {
                finish();
            }
        }
        // On recreation the fragment manager restores the earlier fragment itself, so committing a
        // new one only when there is no saved state avoids stacking a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.frameLayout, fragment);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.commit();
        }
    }
}
