/*
 * Shows an estate detail screen: it inflates activity_estate_detail, binds the annotated container
 * field, then places a new EstateDetailByCodeFragment in that container with a fade transition.
 */
package ir.cynorix.delta.estateDetail.estateByCode;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseActivity;

public class EstateDetailByCodeActivity extends BaseActivity {

    @BindView(R.id.frameLayout_estate)
    LinearLayout frameLayoutEstate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_detail);
        // Binding must come after setContentView, because the container it looks up exists only
        // once the layout is inflated.
        ButterKnife.bind(this);
        EstateDetailByCodeFragment fragment = new EstateDetailByCodeFragment();


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container instead of adding a second one on
        // top.
        fragmentTransaction.replace(R.id.frameLayout_estate, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }


}
