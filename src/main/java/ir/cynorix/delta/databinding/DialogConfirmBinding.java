/*
 * Holds typed references to the confirm dialog's root layout, its two buttons and its message
 * text, so callers reach these views without doing their own lookups. Instances come only from the
 * static methods. The inflate overloads build the tree from R.layout.dialog_confirm and pass it to
 * bind. bind looks up each required child by id and constructs the binding only if all three are
 * present. The fields are final and set once, and they point at the live views of that tree.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

/**
 * This class has a binding with the Confirm Dialog
 */
public final class DialogConfirmBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton btnNo;
    @NonNull
    public final MaterialButton btnYes;
    @NonNull
    public final MaterialTextView tvMessage;

    private DialogConfirmBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes,
                                 @NonNull MaterialTextView tvMessage) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can derive the root's layout params from it.
        // Attachment is left false here and done on the next lines instead, so the value handed to
        // bind is always the inflated root and never the parent.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets any failed lookup jump straight to the throw below. Since id
        // holds the last id tried, the error names the first missing view: if btnNo is found but
        // btnYes is not, id is R.id.btnYes when the break runs.
        missingId:
        {
            id = R.id.btnNo;
            MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root is cast only after all three children are found. A root that is not a
            // LinearLayoutCompat throws ClassCastException here instead of producing a binding.
            return new DialogConfirmBinding((LinearLayoutCompat) rootView, btnNo, btnYes,
                    tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
