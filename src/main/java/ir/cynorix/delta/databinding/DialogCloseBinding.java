/*
 * Holds typed references to the dialog_close layout: its root LinearLayoutCompat, the message text
 * and the yes and no buttons. inflate builds the layout unattached, adds it to the parent itself
 * when asked, and hands the root to bind. bind looks each of the three views up by id and returns
 * a binding only when all exist. Otherwise it throws with the first missing view's resource name.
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
 * This class has a binding with the close dialog.
 */
public final class DialogCloseBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView tvMessage;
    @NonNull
    public final MaterialButton btnYes;
    @NonNull
    public final MaterialButton btnNo;

    private DialogCloseBinding(@NonNull LinearLayoutCompat rootView,
                               @NonNull MaterialTextView tvMessage,
                               @NonNull MaterialButton btnYes,
                               @NonNull MaterialButton btnNo) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.btnYes = btnYes;
        this.btnNo = btnNo;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the dialog root that bind expects; attaching
        // happens by hand below and then the parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCloseBinding bind(@NonNull View rootView) {
        // id holds the id of the first missing view after a break.
        int id;
        // The checks go tvMessage, btnYes, btnNo; a null at any step breaks out here, so with both
        // buttons absent only btnYes is named.
        missingId:
        {
            id = R.id.tvMessage;
            MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.btnYes;
            MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.btnNo;
            MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so the layout's root must be of that type.
            return new DialogCloseBinding((LinearLayoutCompat) rootView, tvMessage, btnYes, btnNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown with the resource name of the view that failed its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
