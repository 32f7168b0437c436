/*
 * Binds item_sub_group, a MaterialCardView holding an image and a title. inflate builds the tree
 * and hands it to bind; bind takes the card from the root, then looks up the two children by ID
 * and throws with the resource name of the first one missing. cvAdsItem and getRoot refer to the
 * same card.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemSubGroupBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView: bind fills it by casting the root, not by searching for an ID.
     */
    @NonNull
    public final MaterialCardView cvAdsItem;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView tvTitle;

    private ItemSubGroupBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvAdsItem, @NonNull AppCompatImageView image,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.cvAdsItem = cvAdsItem;
        this.image = image;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params even when the root is not attached to it.
        View root = inflater.inflate(R.layout.item_sub_group, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubGroupBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a MaterialCardView fails
            // with ClassCastException before any missing-child check; id is still unassigned here,
            // which Java accepts because no break can happen before the first assignment.
            MaterialCardView cvAdsItem = (MaterialCardView) rootView;

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // If image was found but tvTitle is absent, id now holds R.id.tvTitle and the error
            // names it.
            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSubGroupBinding((MaterialCardView) rootView, cvAdsItem, image, tvTitle);
        }
        // Only reached by a break, with id naming the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
