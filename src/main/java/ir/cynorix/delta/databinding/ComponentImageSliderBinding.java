/*
 * Holds a typed reference to the ViewPager2 inside the component_image_slider layout, whose root
 * is a RelativeLayout. inflate builds the layout unattached, adds it to the parent itself when
 * asked, and passes the root to bind. bind looks the pager up by id and returns the binding, or
 * throws with the pager's resource name when it is absent.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ir.cynorix.delta.R;

/**
 * This class has a binding with the image slider component.
 */
public final class ComponentImageSliderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager2 vpImageSlider;

    private ComponentImageSliderBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ViewPager2 vpImageSlider) {
        this.rootView = rootView;
        this.vpImageSlider = vpImageSlider;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so bind gets the layout root; the manual addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.component_image_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentImageSliderBinding bind(@NonNull View rootView) {
        // id holds the id of the first missing view after a break.
        int id;
        // With one view to find, a break here always reports vpImageSlider.
        missingId:
        {
            id = R.id.vpImageSlider;
            ViewPager2 vpImageSlider = ViewBindings.findChildViewById(rootView, id);
            if (vpImageSlider == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so the layout's root must be that type.
            return new ComponentImageSliderBinding((RelativeLayout) rootView, vpImageSlider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
