/*
 * Runs a three-step insert flow: the mainContent container shows the step screen and the frame
 * container shows the matching step indicator. Both lists hold one fragment per step and are
 * filled in onCreate. The steps move the flow by calling onShowProgress or onHideProgress with a
 * position, which swaps in a freshly made pair with a slide animation. A back press is first
 * offered to the current step screen.
 */
package ir.cynorix.delta.insertstepper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ir.cynorix.delta.R;
import ir.cynorix.delta.SearchSteper.FragmentMainCities;
import ir.cynorix.delta.helper.BaseAppCompatActivity;
import ir.cynorix.delta.helper.BaseFragment;
import ir.cynorix.delta.helper.PrefsHelper;

/**
 * Inserting an estate in three steps, with the step bar above: city, building type, then the
 * form (FragmentInserting).
 */
public class InsertSteperActivity extends BaseAppCompatActivity implements BaseFragment.BaseFragmentListener {
    AppCompatImageView imgBack;
    AppCompatTextView txtTitle;
    /**
     * fragments holds the step screens and stepFragments the indicators, indexed 0 to 2. Both need
     * three entries before show() runs, because List.set on a missing index throws.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<Fragment> stepFragments = new ArrayList<>();

    private Fragment step(int position) {
        // Position 0 gives the city list and 1 the building type screen. Any other value,
        // including 3 or a negative one, gives the form.
        return position == 0 ? new FragmentMainCities() : position == 1 ? new FragmentBuildingTypeInsert() : new FragmentInserting();
    }

    private Fragment stepBar(int position) {
        return position == 0 ? new StepOneFragment() : position == 1 ? new StepTwoFragment() : new StepThreeFragment();
    }

    /**
     * Replaces the stored pair at position with new instances, so going back to a step shows a
     * fresh screen and not the earlier one's state. The two transactions are committed separately,
     * and only the main content one is animated.
     */
    private void show(int position, int enter, int exit) {
        fragments.set(position, step(position));
        stepFragments.set(position, stepBar(position));
        getSupportFragmentManager().beginTransaction().setCustomAnimations(enter, exit).replace(R.id.mainContent, fragments.get(position)).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, stepFragments.get(position)).commit();
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShowProgress(int position) {
        // Slides the new step in from the left; onHideProgress below uses the mirrored pair of
        // animations.
        show(position, R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public void onHideProgress(int position) {
        show(position, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onBackPressed() {
        // If the fragment in mainContent is a BaseFragment whose onBackPressed returns true, it
        // has handled the press and the activity stays. Otherwise the default back behaviour runs.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mainContent);
        if (!(fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed())) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stepper_insert);
        imgBack = findViewById(R.id.imgBack);
        txtTitle = findViewById(R.id.txtTitle);
        // The title adds the contract type saved in preferences after a fixed Persian label.
        txtTitle.setText("ثبت ملک برای " + PrefsHelper.getString("contractType"));
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All three pairs are built up front so show() can set entries by index; only step 0 is
        // attached here.
        for (int i = 0; i < 3; i++) {
            fragments.add(step(i));
            stepFragments.add(stepBar(i));
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContent, fragments.get(0)).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, stepFragments.get(0)).commit();
    }
}
