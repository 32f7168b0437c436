/*
 * Binds the user selector dialog: a LinearLayoutCompat root with a confirm button, one
 * NumberPicker and a message text. inflate builds the tree from R.layout.dialog_user_selector and
 * passes the root to bind. bind finds the three children by id, in order, and throws for the first
 * one absent. The picker is returned as found, and the binding sets no values on it.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

/**
 * This class has a binding with the user selector dialog.
 */
public final class DialogUserSelectorBinding implements ViewBinding {

    /**
     * Private root, reached through getRoot with the LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton btnConfirm;
    @NonNull
    public final NumberPicker npkSelect;
    @NonNull
    public final MaterialTextView tvMessage;

    private DialogUserSelectorBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull MaterialButton btnConfirm,
                                      @NonNull NumberPicker npkSelect,
                                      @NonNull MaterialTextView tvMessage) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.npkSelect = npkSelect;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating against the parent without attaching gives suitable layout params and returns
        // the root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_user_selector, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserSelectorBinding bind(@NonNull View rootView) {

        int id;
        // Lookups go btnConfirm, npkSelect, tvMessage. If npkSelect is missing, the break leaves
        // id as R.id.npkSelect, and tvMessage is never looked up.
        missingId:
        {
            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.npkSelect;
            NumberPicker npkSelect = ViewBindings.findChildViewById(rootView, id);
            if (npkSelect == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Reached only when all three views exist. The cast throws ClassCastException if the
            // root is not a LinearLayoutCompat.
            return new DialogUserSelectorBinding((LinearLayoutCompat) rootView, btnConfirm,
                    npkSelect, tvMessage);
        }
        // Converts the id that failed into its resource name, such as one ending in id/npkSelect,
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
