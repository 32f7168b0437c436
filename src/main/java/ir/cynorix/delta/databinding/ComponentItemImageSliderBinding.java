/*
 * Holds a typed reference to the image view in one slider page, the component_item_image_slider
 * layout with a FrameLayout root. inflate builds the layout unattached, adds it to the parent
 * itself when asked, and hands the root to bind. bind finds the image by id and returns the
 * binding, or throws naming that id when the view is absent.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.delta.R;

/**
 * This class has a binding with one page of the image slider.
 */
public final class ComponentItemImageSliderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivImageSlider;

    private ComponentItemImageSliderBinding(@NonNull FrameLayout rootView,
                                            @NonNull AppCompatImageView ivImageSlider) {
        this.rootView = rootView;
        this.ivImageSlider = ivImageSlider;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the returned view is the page root; when attachToParent is
        // true the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.component_item_image_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentItemImageSliderBinding bind(@NonNull View rootView) {
        // id holds the id of the first missing view after a break.
        int id;
        // Only one view is looked up, so a break from this block always means ivImageSlider was
        // not found.
        missingId:
        {
            id = R.id.ivImageSlider;
            AppCompatImageView ivImageSlider = ViewBindings.findChildViewById(rootView, id);
            if (ivImageSlider == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so the page layout must have that root type.
            return new ComponentItemImageSliderBinding((FrameLayout) rootView, ivImageSlider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
