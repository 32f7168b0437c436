/*
 * Binds item_text_mag_post_content, whose entire tree is one MaterialTextView, so the text field
 * and getRoot return that same view. inflate creates the view and passes it to bind, which needs
 * no ID lookup.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemTextMagPostContentBinding implements ViewBinding {
    @NonNull
    private final MaterialTextView rootView;

    @NonNull
    public final MaterialTextView text;

    private ItemTextMagPostContentBinding(@NonNull MaterialTextView rootView,
            @NonNull MaterialTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextMagPostContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextMagPostContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params; attaching happens only in the next step.
        View root = inflater.inflate(R.layout.item_text_mag_post_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextMagPostContentBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null argument, and casting null succeeds, so this check
        // keeps null out of the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        MaterialTextView text = (MaterialTextView) rootView;

        return new ItemTextMagPostContentBinding((MaterialTextView) rootView, text);
    }
}
