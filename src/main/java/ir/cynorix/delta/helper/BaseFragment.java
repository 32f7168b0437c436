/*
 * Base fragment whose onBackPressed returns false by default, plus a listener for show, hide and
 * progress events.
 */
package ir.cynorix.delta.helper;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public boolean onBackPressed() {
        return false;
    }
    public interface BaseFragmentListener {
        void onShow();

        void onHide();

        void onShowProgress(int progress);

        void onHideProgress(int progress);
    }
}
