/*
 * Binds the ads list layout, rooted at a ConstraintLayout, and holds its fifteen required child
 * views as final fields. The two inflate overloads lead to bind, which resolves each child by id
 * in a fixed order. bind returns a binding only when all fifteen exist; otherwise it throws an
 * exception that names the first one that is missing. A caller holding a returned binding
 * therefore never sees a null field.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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

public final class FragmentAdsListBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final MaterialTextView countAds;

  @NonNull
  public final MaterialCardView cvChangeCity;

  @NonNull
  public final MaterialCardView cvSearch;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup; for the other
   * fields, a view of a different class under the field's id would throw ClassCastException at its
   * assignment in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText edtAdsSearch;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayoutCompat llChangeCity;

  @NonNull
  public final RecyclerView rvAdsList;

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

  @NonNull
  public final MaterialTextView tvContractType;

  /**
   * The arguments arrive in the same order that bind looks them up, and each one is stored
   * unchanged in its final field.
   */
  private FragmentAdsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSearch, @NonNull MaterialTextView countAds,
      @NonNull MaterialCardView cvChangeCity, @NonNull MaterialCardView cvSearch,
      @NonNull View divider, @NonNull AppCompatEditText edtAdsSearch,
      @NonNull AppCompatImageView ivLocation, @NonNull LinearLayoutCompat llChangeCity,
      @NonNull RecyclerView rvAdsList, @NonNull StateLayout sl,
      @NonNull SwipeRefreshLayout srAds, @NonNull CustomToolbar toolbar,
      @NonNull MaterialTextView tvChangeCity, @NonNull MaterialTextView tvCitySelected,
      @NonNull MaterialTextView tvContractType) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.countAds = countAds;
    this.cvChangeCity = cvChangeCity;
    this.cvSearch = cvSearch;
    this.divider = divider;
    this.edtAdsSearch = edtAdsSearch;
    this.ivLocation = ivLocation;
    this.llChangeCity = llChangeCity;
    this.rvAdsList = rvAdsList;
    this.sl = sl;
    this.srAds = srAds;
    this.toolbar = toolbar;
    this.tvChangeCity = tvChangeCity;
    this.tvCitySelected = tvCitySelected;
    this.tvContractType = tvContractType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attaching, so the root gets
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching is wanted, so that the root can
    // be added by hand below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ads_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsListBinding bind(@NonNull View rootView) {
    // id acts as a cursor shared by every step, and the label lets any failed lookup jump past the
    // constructor call straight to the error path.
    int id;
    missingId: {
      // The lookups run in alphabetical order of the field names, and that order decides which id
      // is reported when several are missing; if both divider and toolbar are absent, the block
      // exits at R.id.divider and only divider is named.
      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.countAds;
      MaterialTextView countAds = ViewBindings.findChildViewById(rootView, id);
      if (countAds == null) {
        break missingId;
      }

      id = R.id.cvChangeCity;
      MaterialCardView cvChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeCity == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtAdsSearch;
      AppCompatEditText edtAdsSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtAdsSearch == null) {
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

      id = R.id.rvAdsList;
      RecyclerView rvAdsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAdsList == null) {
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

      id = R.id.tvContractType;
      MaterialTextView tvContractType = ViewBindings.findChildViewById(rootView, id);
      if (tvContractType == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a different root class fails here with
      // ClassCastException after all fifteen lookups have passed.
      return new FragmentAdsListBinding((ConstraintLayout) rootView, btnSearch, countAds,
          cvChangeCity, cvSearch, divider, edtAdsSearch, ivLocation, llChangeCity, rvAdsList, sl,
          srAds, toolbar, tvChangeCity, tvCitySelected, tvContractType);
    }
    // Reached only through a break, so id holds the first missing child; its resource name is
    // built into the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
