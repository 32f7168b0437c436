/*
 * Binds the item_select layout, whose whole tree is a single TextView, so the root and txtItem are
 * one view and no child lookup takes place. inflate builds the view and passes it to bind, which
 * does the cast and creates the binding.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.cynorix.delta.R;

public final class ItemSelectBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView txtItem;

    private ItemSelectBinding(@NonNull TextView rootView, @NonNull TextView txtItem) {
        this.rootView = rootView;
        this.txtItem = txtItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop a null argument, and a cast of null succeeds in Java,
        // so without this check the binding would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView txtItem = (TextView) rootView;

        return new ItemSelectBinding((TextView) rootView, txtItem);
    }
}
