/*
 * Supplies the first page of the insert stepper by inflating its layout, with no click handling or
 * state of its own in this class.
 */
package ir.cynorix.delta.insertstepper;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.cynorix.delta.R;

/**
 * simple UI/UX design showing to users
 */

public class StepOneFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager; attaching it here as
        // well would add it to the container twice.
        return inflater.inflate(R.layout.fragment_one_step, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
