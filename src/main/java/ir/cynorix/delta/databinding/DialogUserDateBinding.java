/*
 * Binds the user date dialog: a LinearLayoutCompat root holding a confirm button, three
 * NumberPicker views for day, month and year, and a message text. The inflate overloads build the
 * tree from R.layout.dialog_user_date and delegate to bind. bind looks up the five children by id,
 * in order, and either returns a binding with all of them or throws for the first one absent. The
 * binding only holds references; it sets no picker range or value.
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
 * This class has a binding with the user date dialog.
 */
public final class DialogUserDateBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton btnConfirm;
    /**
     * Like numMonth and numYear, this picker keeps whatever minimum, maximum and value the layout
     * or the caller gives it. The binding itself leaves them unchanged.
     */
    @NonNull
    public final NumberPicker numDay;
    @NonNull
    public final NumberPicker numMonth;
    @NonNull
    public final NumberPicker numYear;
    @NonNull
    public final MaterialTextView tvMessage;

    private DialogUserDateBinding(@NonNull LinearLayoutCompat rootView,
                                  @NonNull MaterialButton btnConfirm, @NonNull NumberPicker numDay,
                                  @NonNull NumberPicker numMonth, @NonNull NumberPicker numYear,
                                  @NonNull MaterialTextView tvMessage) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.numDay = numDay;
        this.numMonth = numMonth;
        this.numYear = numYear;
        this.tvMessage = tvMessage;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left detached and gets no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserDateBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is supplied only for layout params. Attaching is done separately so the root,
        // not the parent, is returned.
        View root = inflater.inflate(R.layout.dialog_user_date, parent, false);
        if (attachToParent) {
            // Calls addView on parent, so it needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserDateBinding bind(@NonNull View rootView) {

        int id;
        // Each null result breaks here with id naming the missing view. If numMonth is not found,
        // id is R.id.numMonth, and numYear and tvMessage are not searched.
        missingId:
        {
            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.numDay;
            NumberPicker numDay = ViewBindings.findChildViewById(rootView, id);
            if (numDay == null) {
                break missingId;
            }

            id = R.id.numMonth;
            NumberPicker numMonth = ViewBindings.findChildViewById(rootView, id);
            if (numMonth == null) {
                break missingId;
            }

            id = R.id.numYear;
            NumberPicker numYear = ViewBindings.findChildViewById(rootView, id);
            if (numYear == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Built only once all five lookups succeed. A root that is not a LinearLayoutCompat
            // throws ClassCastException on this cast.
            return new DialogUserDateBinding((LinearLayoutCompat) rootView, btnConfirm, numDay,
                    numMonth, numYear, tvMessage);
        }
        // Turns the failing int id into its resource name so the message identifies the view, for
        // example ending in id/numMonth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
