/*
 * Binds the user input dialog, whose root is a ScrollView. It exposes a confirm button, a message
 * text and a single text field, held both as its TextInputLayout and as its TextInputEditText.
 * Instances come from inflate, which builds R.layout.dialog_user_input and passes the root to
 * bind, or from bind on an existing tree. bind resolves the four children in a fixed order and
 * throws on the first id it cannot find, so every field of a returned binding is non-null.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

/**
 * This class has a binding with the user input dialog.
 */
public final class DialogUserInputBinding implements ViewBinding {

    /**
     * Private, and returned through getRoot as a ScrollView rather than a plain View.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnConfirm;
    /**
     * The editable text field. Its TextInputLayout wrapper is tilUserInput, which has its own id
     * and is a different view.
     */
    @NonNull
    public final TextInputEditText etUserInput;
    @NonNull
    public final TextInputLayout tilUserInput;
    @NonNull
    public final MaterialTextView tvMessage;

    private DialogUserInputBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnConfirm,
                                   @NonNull TextInputEditText etUserInput,
                                   @NonNull TextInputLayout tilUserInput,
                                   @NonNull MaterialTextView tvMessage) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etUserInput = etUserInput;
        this.tilUserInput = tilUserInput;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent; the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserInputBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing the parent with attach set to false keeps the parent-based layout params, and it
        // makes the inflater return the root itself.
        View root = inflater.inflate(R.layout.dialog_user_input, parent, false);
        if (attachToParent) {
            // This dereferences parent, so attachToParent being true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserInputBinding bind(@NonNull View rootView) {

        int id;
        // A failed lookup breaks out of this block with id set to that view's id. For instance, if
        // etUserInput is missing, id is R.id.etUserInput, and tilUserInput and tvMessage are never
        // searched.
        missingId:
        {
            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.etUserInput;
            TextInputEditText etUserInput = ViewBindings.findChildViewById(rootView, id);
            if (etUserInput == null) {
                break missingId;
            }

            id = R.id.tilUserInput;
            TextInputLayout tilUserInput = ViewBindings.findChildViewById(rootView, id);
            if (tilUserInput == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root of any other type throws
            // ClassCastException here.
            return new DialogUserInputBinding((ScrollView) rootView, btnConfirm, etUserInput,
                    tilUserInput, tvMessage);
        }
        // Reached only by a break. The id is converted to a name like package:id/etUserInput for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
