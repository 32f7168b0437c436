/*
 * Holds typed references to the dialog_action layout: its root LinearLayoutCompat, the cancel
 * image, a second image, the title text and the OK button. inflate builds the layout unattached,
 * adds it to the parent itself when asked, and passes the root to bind. bind looks up the four
 * views in turn and builds the binding only when every one is found. Otherwise it throws with the
 * first absent view's resource name.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

/**
 * This class has a binding with the action dialog.
 */
public final class DialogActionBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final MaterialTextView tvTitle;
    @NonNull
    public final MaterialButton btnOk;

    private DialogActionBinding(@NonNull LinearLayoutCompat rootView,
                                @NonNull AppCompatImageView ivCancel,
                                @NonNull AppCompatImageView image,
                                @NonNull MaterialTextView tvTitle,
                                @NonNull MaterialButton btnOk) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.image = image;
        this.tvTitle = tvTitle;
        this.btnOk = btnOk;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the result is the dialog's root view, not the parent; a
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActionBinding bind(@NonNull View rootView) {
        // id holds the id of the first missing view after a break.
        int id;
        // Lookups run in the order ivCancel, image, tvTitle, btnOk, and the first null one breaks
        // out, so a later missing view is not reported until the earlier ones exist.
        missingId:
        {
            id = R.id.ivCancel;
            AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.btnOk;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so the dialog layout's root must be that
            // type.
            return new DialogActionBinding((LinearLayoutCompat) rootView, ivCancel, image, tvTitle,
                    btnOk);
        }
        // Reached only through a break; the resource name of the view that failed goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
