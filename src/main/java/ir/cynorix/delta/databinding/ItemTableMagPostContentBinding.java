/*
 * Binds item_table_mag_post_content: a RelativeLayout root containing an image, a text view and a
 * plain view1. inflate creates the tree and passes it to bind, which takes the root as parent and
 * looks up the three children by ID. If any lookup fails, bind throws NullPointerException with
 * the resource name of the first missing child. Otherwise it returns a binding whose fields never
 * change afterwards.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemTableMagPostContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageMag;

    /**
     * Not a child: it is the root itself, the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final MaterialTextView textView;

    /**
     * Typed as plain View, so any kind of view carrying R.id.view1 satisfies bind.
     */
    @NonNull
    public final View view1;

    private ItemTableMagPostContentBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imageMag, @NonNull RelativeLayout parent,
            @NonNull MaterialTextView textView, @NonNull View view1) {
        this.rootView = rootView;
        this.imageMag = imageMag;
        this.parent = parent;
        this.textView = textView;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTableMagPostContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTableMagPostContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root layout params suited to that parent.
        View root = inflater.inflate(R.layout.item_table_mag_post_content, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTableMagPostContentBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported by its ID.
        int id;
        // Order of checks is imageMag, textView, view1; if imageMag and view1 are both missing,
        // the error names imageMag only.
        missingId: {
            id = R.id.imageMag;
            AppCompatImageView imageMag = ViewBindings.findChildViewById(rootView, id);
            if (imageMag == null) {
                break missingId;
            }

            // This cast runs only after imageMag was found; a root that is not a RelativeLayout
            // throws ClassCastException here.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.textView;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            return new ItemTableMagPostContentBinding((RelativeLayout) rootView, imageMag, parent,
                    textView, view1);
        }
        // id holds whatever was set just before the failing lookup, so the name matches the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
