/*
 * Wraps the about-screen layout in an object that holds typed references to its two required child
 * views. Both inflate overloads end in bind, and bind can also be called directly on a root that
 * is already inflated. bind looks up each child by id and either returns a complete binding or
 * throws an exception that names the first id it could not find.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.TextViewJustify;
import ir.cynorix.delta.R;

/**
 * The constructor is private, so an instance comes only from bind, after every lookup has
 * succeeded; its fields are final and are never null or reassigned.
 */
public final class FragmentAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextViewJustify tvAbout;

  private FragmentAboutusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomToolbar toolbar, @NonNull TextViewJustify tvAbout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view; the view is added here only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextViewJustify tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      return new FragmentAboutusBinding((LinearLayoutCompat) rootView, toolbar, tvAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
