/*
 * Binds item_web_menu, a LinearLayoutCompat row holding a logo image and a title. inflate builds
 * the tree and hands it to bind, which takes the row from the root and looks up the two children
 * by ID. If either is missing, bind throws with the resource name of the first one not found.
 * cvDelta and getRoot are the same view.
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

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemWebMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same object as rootView, filled by casting the root rather than by ID lookup.
     */
    @NonNull
    public final LinearLayoutCompat cvDelta;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final MaterialTextView txtTitle;

    private ItemWebMenuBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat cvDelta, @NonNull AppCompatImageView imgLogo,
            @NonNull MaterialTextView txtTitle) {
        this.rootView = rootView;
        this.cvDelta = cvDelta;
        this.imgLogo = imgLogo;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWebMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWebMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root matching layout params even when it is not attached.
        View root = inflater.inflate(R.layout.item_web_menu, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWebMenuBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The cast precedes every lookup, so a root of another type fails with
            // ClassCastException before any missing-child check.
            LinearLayoutCompat cvDelta = (LinearLayoutCompat) rootView;

            id = R.id.imgLogo;
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            // If imgLogo was found but txtTitle is absent, id now holds R.id.txtTitle and the
            // error names it.
            id = R.id.txtTitle;
            MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ItemWebMenuBinding((LinearLayoutCompat) rootView, cvDelta, imgLogo,
                    txtTitle);
        }
        // Reached only through a break, with id naming the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
