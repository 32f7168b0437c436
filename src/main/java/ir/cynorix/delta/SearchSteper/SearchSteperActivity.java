/*
 * Runs a three-step search in which each step pairs a content fragment in mainContent with an
 * indicator fragment in frame. The two lists hold these pairs and are indexed by step number 0 to
 * 2. Fragments call onShowProgress to move forward and onHideProgress to move back. Both callbacks
 * put a fresh content fragment at that position and replace both containers, using opposite slide
 * animations. A back press is offered first to the content fragment on screen and falls through to
 * the default handling only if that fragment declines it.
 */
package ir.cynorix.delta.SearchSteper;

import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.cynorix.delta.R;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.BaseFragment;
import ir.cynorix.delta.helper.PrefsHelper;
import ir.cynorix.delta.insertstepper.StepOneFragment;
import ir.cynorix.delta.insertstepper.StepThreeFragment;
import ir.cynorix.delta.insertstepper.StepTwoFragment;

import java.util.ArrayList;

public class SearchSteperActivity extends BaseAppCompatActivity implements BaseFragment.BaseFragmentListener {
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.btnHome)
    AppCompatImageView btnHome;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mainContent)
    RelativeLayout mainContent;
    @BindView(R.id.lyMain)
    RelativeLayout lyMain;
    @BindView(R.id.activity_main)
    CoordinatorLayout activityMain;
    /**
     * Both lists are indexed by step. The callbacks use set(), so onCreate must add all three
     * entries first.
     */
    ArrayList<Fragment> fragments = new ArrayList();
    ArrayList<Fragment> stepFragments = new ArrayList();

    @Override
    public void onShow() {

    }

    @Override
    public void onShowProgress(int position) {
        // Only 0 and 1 are matched; any other position is treated as step 2. Here only the content
        // fragment is renewed, and the existing indicator fragment is reused.
        if (position == 0) {
            fragments.set(0, new FragmentMainCities());
        } else if (position == 1) {
            fragments.set(1, new FragmentBuildingType());
        } else {
            fragments.set(2, new FragmentFilter());
        }
        // The content and the indicator are swapped in two separate transactions, and only the
        // content swap is animated.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right).replace(R.id.mainContent, fragments.get(position)).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, stepFragments.get(position)).commit();
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onHideProgress(int position) {
        // Moving backwards renews both the content fragment and the indicator fragment for the
        // position.
        if (position == 0) {
            fragments.set(0, new FragmentMainCities());
            stepFragments.set(0, new StepOneFragment());
        } else if (position == 1) {
            fragments.set(1, new FragmentBuildingType());
            stepFragments.set(1, new StepTwoFragment());
        } else {
            fragments.set(2, new FragmentFilter());
            stepFragments.set(2, new StepThreeFragment());
        }
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.mainContent, fragments.get(position)).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, stepFragments.get(position)).commit();
    }

    @Override
    public void onBackPressed() {
        boolean handled = false;
        // Matches by identity. Each callback stores its new instance in the list before showing
        // it, so the fragment on screen is found in the list.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.mainContent);

        for (Fragment stepFragment : fragments) {
            if (fragment == stepFragment) {
                handled = ((BaseFragment) stepFragment).onBackPressed();
                if (handled)
                    break;
            }
        }


        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stepper_insert);
        ButterKnife.bind(this);
        // The title is a fixed prefix followed by the contract type stored in PrefsHelper.
        txtTitle.setText("جستجو برای " + PrefsHelper.getString("contractType"));
        fragments.add(new FragmentMainCities());
        fragments.add(new FragmentBuildingType());
        fragments.add(new FragmentFilter());
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        stepFragments.add(new StepOneFragment());
        stepFragments.add(new StepTwoFragment());
        stepFragments.add(new StepThreeFragment());
        // The first step is shown without animation.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContent, fragments.get(0)).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, stepFragments.get(0)).commit();
    }
}
