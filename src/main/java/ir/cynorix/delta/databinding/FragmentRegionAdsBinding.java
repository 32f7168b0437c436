/*
 * Binds the region ads layout, rooted at a ConstraintLayout, to seven typed view references. The
 * view tree comes from R.layout.fragment_region_ads through either inflate overload, or from an
 * existing root passed to bind. bind checks every required child in turn and builds the instance
 * only when none is missing. A missing child raises a NullPointerException that names the first id
 * not found. The references are final and never reassigned.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

public final class FragmentRegionAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast to reach layout-specific
   * methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final AppCompatEditText edtAdsSearch;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final SwipeRefreshLayout srAds;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private FragmentRegionAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSearch, @NonNull MaterialCardView cvSearch,
      @NonNull AppCompatEditText edtAdsSearch, @NonNull RecyclerView rvRegion,
      @NonNull StateLayout sl, @NonNull SwipeRefreshLayout srAds, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cvSearch = cvSearch;
    this.edtAdsSearch = edtAdsSearch;
    this.rvRegion = rvRegion;
    this.sl = sl;
    this.srAds = srAds;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached, with no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens below so that bind receives the layout
    // root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_region_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.edtAdsSearch;
      AppCompatEditText edtAdsSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtAdsSearch == null) {
        break missingId;
      }

      id = R.id.rvRegion;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.sl;
      // StateLayout and CustomToolbar are custom widgets, so the declared type must match the
      // class in the layout file or the assignment fails with ClassCastException.
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.srAds;
      SwipeRefreshLayout srAds = ViewBindings.findChildViewById(rootView, id);
      if (srAds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a different root type fails this cast after all the
      // lookups have passed.
      return new FragmentRegionAdsBinding((ConstraintLayout) rootView, btnSearch, cvSearch,
          edtAdsSearch, rvRegion, sl, srAds, toolbar);
    }
    // Only a break reaches this line, and id then names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
