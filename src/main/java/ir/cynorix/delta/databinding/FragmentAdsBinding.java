/*
 * Wraps the ads screen layout, whose root must be a ConstraintLayout, and keeps its eight required
 * child views in final fields for callers to use. Inflation runs through the inflate overloads
 * into bind. bind checks each child in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name instead of returning a partial binding.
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

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;
import ir.cynorix.delta.utils.component.imageSlider.ImageSlider;

/**
 * Every field is assigned once in the private constructor, which only bind calls, and only after
 * all eight lookups have returned a view.
 */
public final class FragmentAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvScroll;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final SwipeRefreshLayout srAds;

  @NonNull
  public final NestedScrollView svHome;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final MaterialTextView tvChosen;

  private FragmentAdsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvScroll, @NonNull StateLayout sl, @NonNull ImageSlider slider,
      @NonNull SwipeRefreshLayout srAds, @NonNull NestedScrollView svHome,
      @NonNull CustomToolbar toolbar, @NonNull MaterialTextView tvChosen) {
    this.rootView = rootView;
    this.rvGroup = rvGroup;
    this.rvScroll = rvScroll;
    this.sl = sl;
    this.slider = slider;
    this.srAds = srAds;
    this.svHome = svHome;
    this.toolbar = toolbar;
    this.tvChosen = tvChosen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps parent's layout parameters and leaves
    // attaching to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; for example,
    // if rvGroup and rvScroll are found but sl is not, the block exits with id equal to R.id.sl
    // and the remaining five lookups never run.
    missingId: {
      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvScroll;
      RecyclerView rvScroll = ViewBindings.findChildViewById(rootView, id);
      if (rvScroll == null) {
        break missingId;
      }

      id = R.id.sl;
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.srAds;
      SwipeRefreshLayout srAds = ViewBindings.findChildViewById(rootView, id);
      if (srAds == null) {
        break missingId;
      }

      id = R.id.svHome;
      NestedScrollView svHome = ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChosen;
      MaterialTextView tvChosen = ViewBindings.findChildViewById(rootView, id);
      if (tvChosen == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException here even though every child was found.
      return new FragmentAdsBinding((ConstraintLayout) rootView, rvGroup, rvScroll, sl, slider,
          srAds, svHome, toolbar, tvChosen);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so the
    // message names the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
