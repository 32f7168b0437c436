/*
 * Base fragment that requires its hosting activity to implement BackHandlerInterface and registers
 * itself with that activity each time it starts.
 */
package ir.cynorix.delta.helper;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

public abstract class BackHandledFragment extends Fragment {

    protected BackHandlerInterface backHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails in onCreate with ClassCastException when the host lacks the interface, so onStart
        // can rely on backHandler being set.
        if (!(getActivity() instanceof BackHandlerInterface)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        } else {
            backHandler = (BackHandlerInterface) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        backHandler.registerFragment(this);
    }

    public interface BackHandlerInterface {
        void registerFragment(BackHandledFragment fragment);
    }

}
