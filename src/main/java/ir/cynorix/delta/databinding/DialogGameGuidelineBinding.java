/*
 * Wraps the game guideline dialog layout, whose root is a ScrollView, and exposes its start
 * button, checkbox, title and help texts as final public fields. The two inflate overloads create
 * the tree from R.layout.dialog_game_guideline and hand it to bind. bind can also be called on a
 * tree inflated elsewhere. It checks six ids in a fixed order and stops at the first absent one,
 * so a constructed binding never holds a null view.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.widget.TextViewJustify;
import ir.cynorix.delta.R;

/**
 * This class has a binding with the guideline dialog.
 */
public final class DialogGameGuidelineBinding implements ViewBinding {

    /**
     * Kept private and typed as ScrollView; getRoot returns it with that narrower type instead of
     * plain View.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnStart;
    @NonNull
    public final AppCompatCheckBox cbShow;
    @NonNull
    public final MaterialTextView tvGuideline;
    /**
     * Typed as TextViewJustify, so the view found under id tvHelp in bind must be of that class,
     * or the assignment there fails with ClassCastException.
     */
    @NonNull
    public final TextViewJustify tvHelp;
    @NonNull
    public final MaterialTextView tvHelpTitle;
    @NonNull
    public final MaterialTextView tvTitle;

    private DialogGameGuidelineBinding(@NonNull ScrollView rootView,
                                       @NonNull MaterialButton btnStart,
                                       @NonNull AppCompatCheckBox cbShow,
                                       @NonNull MaterialTextView tvGuideline,
                                       @NonNull TextViewJustify tvHelp,
                                       @NonNull MaterialTextView tvHelpTitle,
                                       @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.cbShow = cbShow;
        this.tvGuideline = tvGuideline;
        this.tvHelp = tvHelp;
        this.tvHelpTitle = tvHelpTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameGuidelineBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params suited to
        // that parent, while still returning the root itself for bind.
        View root = inflater.inflate(R.layout.dialog_game_guideline, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameGuidelineBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in the order btnStart, cbShow, tvGuideline, tvHelp, tvHelpTitle, tvTitle. If
        // cbShow is absent, the break leaves id equal to R.id.cbShow, and tvGuideline and the
        // later ids are never searched.
        missingId:
        {
            id = R.id.btnStart;
            MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.cbShow;
            AppCompatCheckBox cbShow = ViewBindings.findChildViewById(rootView, id);
            if (cbShow == null) {
                break missingId;
            }

            id = R.id.tvGuideline;
            MaterialTextView tvGuideline = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideline == null) {
                break missingId;
            }

            id = R.id.tvHelp;
            TextViewJustify tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tvHelpTitle;
            MaterialTextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ScrollView runs only once every child is found, and it throws
            // ClassCastException if the layout's root has a different type.
            return new DialogGameGuidelineBinding((ScrollView) rootView, btnStart, cbShow,
                    tvGuideline, tvHelp, tvHelpTitle, tvTitle);
        }
        // getResourceName turns the int id into a readable name of the form package:type/entry, so
        // in the cbShow case the message ends in id/cbShow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
