/*
 * Holds typed references to the activity_splash layout: its root ConstraintLayout, the content
 * ConstraintLayout and the version TextView. inflate builds the layout without attaching, adds it
 * to the parent itself when asked, then calls bind. bind looks each child up by id and returns a
 * binding only when both exist. Otherwise it throws with the resource name of the first one
 * missing.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.delta.R;

/**
 * This class has a binding with the splash screen.
 */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final TextView tvAppVersion;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout clContent,
                                  @NonNull TextView tvAppVersion) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.tvAppVersion = tvAppVersion;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root for bind;
        // attaching is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // id holds the id of the first missing view after a break.
        int id;
        // A null lookup breaks out of this block before the constructor runs; clContent is checked
        // before tvAppVersion, so it is the one named if both are absent.
        missingId:
        {
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.tvAppVersion;
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's root must be of that type.
            return new ActivitySplashBinding((ConstraintLayout) rootView, clContent, tvAppVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Turns the failed id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
