/*
 * Wraps one inflated item_scroll_ads_main tree, whose root is a MaterialCardView, and exposes its
 * background image, group image and title as final fields. Callers either let inflate build the
 * views, which then hands them to bind, or pass an existing tree straight to bind. Both paths end
 * in the private constructor, so a binding only exists once every required child has been found.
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

public final class ItemScrollAdsMainBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final MaterialCardView cvAdsItem;

    @NonNull
    public final AppCompatImageView ivGroup;

    @NonNull
    public final MaterialTextView tvTitle;

    private ItemScrollAdsMainBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView bg,
            @NonNull MaterialCardView cvAdsItem, @NonNull AppCompatImageView ivGroup,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.cvAdsItem = cvAdsItem;
        this.ivGroup = ivGroup;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScrollAdsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScrollAdsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater even when not attaching, so the root gets layout
        // params suited to that parent; the actual attaching is left to the next step.
        View root = inflater.inflate(R.layout.item_scroll_ads_main, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScrollAdsMainBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported by its ID.
        int id;
        // id is reassigned before each lookup so that after a break it still names the view that
        // failed; for example, if bg and ivGroup resolve but tvTitle is absent, id holds
        // R.id.tvTitle and the message carries its resource name.
        missingId: {
            id = R.id.bg;
            AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            // The root is cast rather than searched; a root of another type throws
            // ClassCastException here, and only after bg was found.
            MaterialCardView cvAdsItem = (MaterialCardView) rootView;

            id = R.id.ivGroup;
            AppCompatImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivGroup == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemScrollAdsMainBinding((MaterialCardView) rootView, bg, cvAdsItem,
                    ivGroup, tvTitle);
        }
        // Reached only through a break, since the success path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
