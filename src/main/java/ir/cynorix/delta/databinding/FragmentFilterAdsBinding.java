/*
 * Binds the fragment_filter_ads layout: two MaterialButtons, two IconTextViews and a CustomToolbar
 * are found by id under a ConstraintLayout root and kept in public final fields. inflate creates
 * the view hierarchy and delegates to bind, and bind can also be called on a view that already
 * exists. If any of the five ids has no matching view, no binding is made and a
 * NullPointerException reports the resource name of that id.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.IconTextView;
import ir.cynorix.delta.R;

public final class FragmentFilterAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final MaterialButton btnFilterDelete;

  @NonNull
  public final IconTextView itvCurrentLocation;

  @NonNull
  public final IconTextView itvDistrict;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private FragmentFilterAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull MaterialButton btnFilterDelete,
      @NonNull IconTextView itvCurrentLocation, @NonNull IconTextView itvDistrict,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnFilterDelete = btnFilterDelete;
    this.itvCurrentLocation = itvCurrentLocation;
    this.itvDistrict = itvDistrict;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to compute layout params here. attachToRoot is false so that bind
    // receives the layout root itself and not parent.
    View root = inflater.inflate(R.layout.fragment_filter_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btnFilter and btnFilterDelete are present but itvCurrentLocation is absent, the block
    // breaks on the third lookup and id stays R.id.itvCurrentLocation for the message below.
    missingId: {
      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnFilterDelete;
      MaterialButton btnFilterDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDelete == null) {
        break missingId;
      }

      id = R.id.itvCurrentLocation;
      IconTextView itvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (itvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.itvDistrict;
      IconTextView itvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (itvDistrict == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five views were found. A root that is not a ConstraintLayout makes
      // this cast throw.
      return new FragmentFilterAdsBinding((ConstraintLayout) rootView, btnFilter, btnFilterDelete,
          itvCurrentLocation, itvDistrict, toolbar);
    }
    // Turns the int id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
