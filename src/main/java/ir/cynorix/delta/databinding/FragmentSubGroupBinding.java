/*
 * Binds the fragment_sub_group layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up nine child views by id and passes them, with the ConstraintLayout root,
 * to the private constructor. Every field is final, so an instance stays tied to the one view tree
 * it was built from. Lookup stops at the first child that is absent and throws, so a binding is
 * never built with a null field.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

public final class FragmentSubGroupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvChangeCity;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayoutCompat llChangeCity;

  @NonNull
  public final RecyclerView rvSubGroup;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final SwipeRefreshLayout srAds;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final MaterialTextView tvChangeCity;

  @NonNull
  public final MaterialTextView tvCitySelected;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentSubGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvChangeCity, @NonNull AppCompatImageView ivLocation,
      @NonNull LinearLayoutCompat llChangeCity, @NonNull RecyclerView rvSubGroup,
      @NonNull StateLayout sl, @NonNull SwipeRefreshLayout srAds, @NonNull CustomToolbar toolbar,
      @NonNull MaterialTextView tvChangeCity, @NonNull MaterialTextView tvCitySelected) {
    this.rootView = rootView;
    this.cvChangeCity = cvChangeCity;
    this.ivLocation = ivLocation;
    this.llChangeCity = llChangeCity;
    this.rvSubGroup = rvSubGroup;
    this.sl = sl;
    this.srAds = srAds;
    this.toolbar = toolbar;
    this.tvChangeCity = tvChangeCity;
    this.tvCitySelected = tvCitySelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from parent
    // without adding the view. The inflater then returns the layout root rather than parent, which
    // bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sub_group, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that was not found. For example, if rvSubGroup is absent, the first three lookups pass, id
    // is R.id.rvSubGroup when the break runs, and the message names that resource. Only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.cvChangeCity;
      // findChildViewById searches the root's child views and returns null when no child has the
      // id or the root is not a ViewGroup.
      MaterialCardView cvChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeCity == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llChangeCity;
      LinearLayoutCompat llChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCity == null) {
        break missingId;
      }

      id = R.id.rvSubGroup;
      RecyclerView rvSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvSubGroup == null) {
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

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangeCity;
      MaterialTextView tvChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCity == null) {
        break missingId;
      }

      id = R.id.tvCitySelected;
      MaterialTextView tvCitySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCitySelected == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all nine children are found.
      return new FragmentSubGroupBinding((ConstraintLayout) rootView, cvChangeCity, ivLocation,
          llChangeCity, rvSubGroup, sl, srAds, toolbar, tvChangeCity, tvCitySelected);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
