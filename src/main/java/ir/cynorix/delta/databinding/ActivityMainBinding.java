/*
 * Holds typed references to the activity_main layout: its root ConstraintLayout, the bottom
 * navigation bar and the ViewPager2. inflate builds the layout without attaching it, adds it to
 * the parent itself when asked, and passes the root to bind. bind finds each child by id and
 * builds the binding only when both are present. If one is absent, it throws with that view's
 * resource name.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.cynorix.delta.R;

/**
 * This class has a binding with the main screen.
 */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bnvMainActivity;
    @NonNull
    public final ViewPager2 vpMain;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull BottomNavigationView bnvMainActivity,
                                @NonNull ViewPager2 vpMain) {
        this.rootView = rootView;
        this.bnvMainActivity = bnvMainActivity;
        this.vpMain = vpMain;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false and added by hand afterwards, so bind receives the
        // layout root rather than the parent; passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the id of the first missing view after a break.
        int id;
        // Each lookup that returns null breaks out of this labeled block and skips the
        // constructor; the checks run in field order, so only the first absent view is reported.
        missingId:
        {
            id = R.id.bnvMainActivity;
            BottomNavigationView bnvMainActivity = ViewBindings.findChildViewById(rootView, id);
            if (bnvMainActivity == null) {
                break missingId;
            }

            id = R.id.vpMain;
            ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
            if (vpMain == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind expects a view of that type as the
            // root.
            return new ActivityMainBinding((ConstraintLayout) rootView, bnvMainActivity, vpMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name of the first absent view goes into the message, e.g. vpMain's name
        // when the navigation bar was found but the pager was not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
