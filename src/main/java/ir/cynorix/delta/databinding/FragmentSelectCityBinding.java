/*
 * Binds the city-selection layout, rooted at a ConstraintLayout, to five typed children, including
 * a nested NestedScrollView and a SwipeRefreshLayout. Either inflate overload builds the tree from
 * R.layout.fragment_select_city and hands its root to bind. bind finds each child by id in a fixed
 * order and builds the binding only if all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

public final class FragmentSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final SwipeRefreshLayout srAds;

  /**
   * A descendant found by id, distinct from the root, which getRoot returns as a ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView svHome;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Only bind constructs this class, so every field is non-null once an instance exists.
   */
  private FragmentSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCity, @NonNull StateLayout sl, @NonNull SwipeRefreshLayout srAds,
      @NonNull NestedScrollView svHome, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.rvCity = rvCity;
    this.sl = sl;
    this.srAds = srAds;
    this.svHome = svHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's own root as the value passed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.sl;
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.srAds;
      SwipeRefreshLayout srAds = ViewBindings.findChildViewById(rootView, id);
      if (srAds == null) {
        break missingId;
      }

      id = R.id.svHome;
      // The search skips the root, so svHome must be a descendant of it; the root's own id would
      // not match here.
      NestedScrollView svHome = ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException on this cast.
      return new FragmentSelectCityBinding((ConstraintLayout) rootView, rvCity, sl, srAds, svHome,
          toolbar);
    }
    // id keeps the value from the failed step, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
