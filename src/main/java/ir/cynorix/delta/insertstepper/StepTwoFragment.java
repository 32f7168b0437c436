/*
 * Shows the second stepper page, whose single row reports choice 0 to the hosting activity when
 * tapped. Unlike the other steps it extends BaseFragment. ButterKnife binds the row in
 * onCreateView and releases it in onDestroyView.
 */
package ir.cynorix.delta.insertstepper;

import android.os.Bundle;
import androidx.annotation.Nullable;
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
 * second UI/UX step of the insert stepper
 */

public class StepTwoFragment extends BaseFragment {

    @BindView(R.id.lyOne)
    LinearLayout lyOne;
    /**
     * Holds the binding between onCreateView and onDestroyView; unbinding there stops the fragment
     * keeping a destroyed view alive.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two_step, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Requires the host activity to implement BaseFragmentListener; any other host makes the cast
     * throw ClassCastException.
     */
    @OnClick(R.id.lyOne)
    public void onClick() {
        ((BaseFragmentListener) getActivity()).onHideProgress(0);
    }
}
