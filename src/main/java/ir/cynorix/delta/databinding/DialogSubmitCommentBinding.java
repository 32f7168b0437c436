/*
 * Binds the submit comment dialog, whose root is a ConstraintLayout, and exposes eleven child
 * views: a send button, a card, three text fields, a cancel icon, a rating bar and a text view.
 * Each text field is held twice, once as its TextInputLayout wrapper and once as the
 * TextInputEditText inside it, and each is looked up under its own id. Instances are produced by
 * inflate, which builds the tree from R.layout.dialog_submit_comment, or by bind directly on an
 * existing tree. bind either returns a binding with every field non-null or throws, naming the
 * first id it could not find.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ir.cynorix.delta.R;

/**
 * This class has a binding with the submit comment dialog.
 */
public final class DialogSubmitCommentBinding implements ViewBinding {

    /**
     * Private so that the root is reached through getRoot, whose return type is ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSend;
    @NonNull
    public final MaterialCardView crdContent;
    /**
     * The editable field for the description. Its wrapper is etDescription below, which is a
     * separate view with a separate id.
     */
    @NonNull
    public final TextInputEditText edtDescription;
    @NonNull
    public final TextInputEditText edtMobile;
    @NonNull
    public final TextInputEditText edtName;
    /**
     * The TextInputLayout wrapper that pairs with edtDescription. etMobile and etName pair with
     * edtMobile and edtName in the same way.
     */
    @NonNull
    public final TextInputLayout etDescription;
    @NonNull
    public final TextInputLayout etMobile;
    @NonNull
    public final TextInputLayout etName;
    @NonNull
    public final AppCompatImageView ivCancel;
    /**
     * Comes from the SimpleRatingBar library and is found by id like the other views. This binding
     * sets no rating on it.
     */
    @NonNull
    public final SimpleRatingBar ratingBar;
    @NonNull
    public final MaterialTextView tvTxtBugReport;

    private DialogSubmitCommentBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull MaterialButton btnSend,
                                       @NonNull MaterialCardView crdContent,
                                       @NonNull TextInputEditText edtDescription,
                                       @NonNull TextInputEditText edtMobile,
                                       @NonNull TextInputEditText edtName,
                                       @NonNull TextInputLayout etDescription,
                                       @NonNull TextInputLayout etMobile,
                                       @NonNull TextInputLayout etName,
                                       @NonNull AppCompatImageView ivCancel,
                                       @NonNull SimpleRatingBar ratingBar,
                                       @NonNull MaterialTextView tvTxtBugReport) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.crdContent = crdContent;
        this.edtDescription = edtDescription;
        this.edtMobile = edtMobile;
        this.edtName = edtName;
        this.etDescription = etDescription;
        this.etMobile = etMobile;
        this.etName = etName;
        this.ivCancel = ivCancel;
        this.ratingBar = ratingBar;
        this.tvTxtBugReport = tvTxtBugReport;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The root is inflated with the parent only for layout params and is not attached yet, so
        // the call returns the root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_submit_comment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubmitCommentBinding bind(@NonNull View rootView) {

        int id;
        // The eleven lookups run in field order, from btnSend to tvTxtBugReport. Any null breaks
        // out with id still holding the failing id. For example, if etMobile is absent, btnSend
        // through etDescription have already been found, id equals R.id.etMobile, and etName,
        // ivCancel, ratingBar and tvTxtBugReport are skipped.
        missingId:
        {
            id = R.id.btnSend;
            MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.crdContent;
            MaterialCardView crdContent = ViewBindings.findChildViewById(rootView, id);
            if (crdContent == null) {
                break missingId;
            }

            id = R.id.edtDescription;
            TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
            if (edtDescription == null) {
                break missingId;
            }

            id = R.id.edtMobile;
            TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtMobile == null) {
                break missingId;
            }

            id = R.id.edtName;
            TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.etDescription;
            TextInputLayout etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.etMobile;
            TextInputLayout etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.etName;
            TextInputLayout etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            // The generic lookup assigns straight to SimpleRatingBar, so a view of another class
            // under this id throws ClassCastException rather than returning null.
            SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tvTxtBugReport;
            MaterialTextView tvTxtBugReport = ViewBindings.findChildViewById(rootView, id);
            if (tvTxtBugReport == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all children are resolved. A layout
            // with a different root type fails here with ClassCastException.
            return new DialogSubmitCommentBinding((ConstraintLayout) rootView, btnSend, crdContent,
                    edtDescription, edtMobile, edtName, etDescription, etMobile, etName, ivCancel,
                    ratingBar, tvTxtBugReport);
        }
        // Reached only through a break. getResourceName gives a name like package:id/etMobile, and
        // it is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
