/*
 * Shows the final stepper page and turns taps on its two layout rows into a numeric choice
 * reported to the hosting activity. ButterKnife binds the rows when the view is created and routes
 * their clicks through the generated binding into onClick. The binding is released when the view
 * is destroyed.
 */
package ir.cynorix.delta.insertstepper;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ir.cynorix.delta.R;
import ir.cynorix.delta.helper.BaseFragment;

/**
 * last UI/UX step of the insert stepper
 */

public class StepThreeFragment extends Fragment {

    /**
     * Set in onCreateView and used in onDestroyView, so it exists only while the fragment has a
     * view.
     */
    Unbinder unbinder;
    @BindView(R.id.lyTwo)
    LinearLayout lyTwo;
    @BindView(R.id.lyOne)
    LinearLayout lyOne;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tree_step, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is torn down stops the fragment from keeping references to the
        // destroyed rows.
        unbinder.unbind();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick({R.id.lyTwo, R.id.lyOne})
    public void onClick(View view) {
        // The host activity must implement BaseFragment.BaseFragmentListener, or the casts below
        // throw ClassCastException; lyTwo reports 1 and lyOne reports 0.
        switch (view.getId()) {
            case R.id.lyTwo:
                ((BaseFragment.BaseFragmentListener) getActivity()).onHideProgress(1);
                break;

            case R.id.lyOne:
                ((BaseFragment.BaseFragmentListener) getActivity()).onHideProgress(0);
                break;
        }
    }
}
