/*
 * Binds the ad-detail layout R.layout.fragment_detial_ads to twenty-six typed view references held
 * in public final fields. inflate creates the view tree and hands its root to bind, and bind can
 * also be used on a root inflated elsewhere. bind fills every field or throws, so a returned
 * binding never contains a null view. The fields include MaterialButtons, MaterialTextViews,
 * AppCompatImageViews, LinearLayoutCompat sections, a ConstraintLayout, a StateLayout, an
 * RtlViewPager with a DotsIndicator, and three plain View separators. getRoot gives back the
 * RelativeLayout root.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.RtlViewPager;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

/**
 * Holds references only and keeps no state of its own, so two bindings made on the same root point
 * at the same views.
 */
public final class FragmentDetialAdsBinding implements ViewBinding {
  /**
   * This is the root given to bind, narrowed to RelativeLayout. Callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final ConstraintLayout clSlider;

  /**
   * Filled from the resource id dots_indicator, whose spelling differs from the field name.
   * Renaming the id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPrice;

  @NonNull
  public final LinearLayoutCompat llFacility;

  @NonNull
  public final LinearLayoutCompat llPossibilities;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final LinearLayoutCompat llVideo;

  /**
   * nsvRoot and rlRoot are located by id like every other field and are separate references from
   * rootView. The layout must contain views with both ids, or bind throws.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Typed as StateLayout from the shared widget package. bind only locates it, and any state
   * switching is left to the code that uses this binding.
   */
  @NonNull
  public final StateLayout sl;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final MaterialTextView tvDescriptionTitle;

  @NonNull
  public final MaterialTextView tvDescriptionValue;

  @NonNull
  public final MaterialTextView tvHourWorkTitle;

  @NonNull
  public final MaterialTextView tvHourWorkValue;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvPossibilitiesTitle;

  @NonNull
  public final MaterialTextView tvTitleDetail;

  @NonNull
  public final MaterialTextView tvVideoTitle;

  /**
   * The three separators are bound as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vSeparator3;

  /**
   * ViewBindings.findChildViewById is generic, so the typed assignment in bind casts the found
   * view. A view with id viewPager that is not an RtlViewPager therefore makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Private, so bind is the sole creator. The twenty-six non-null checks there guarantee that each
   * argument is set.
   */
  private FragmentDetialAdsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnCall,
      @NonNull MaterialButton btnMessage, @NonNull ConstraintLayout clSlider,
      @NonNull DotsIndicator dotsIndicator, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivPrice, @NonNull LinearLayoutCompat llFacility,
      @NonNull LinearLayoutCompat llPossibilities, @NonNull LinearLayoutCompat llPrice,
      @NonNull LinearLayoutCompat llVideo, @NonNull NestedScrollView nsvRoot,
      @NonNull RelativeLayout rlRoot, @NonNull StateLayout sl, @NonNull CustomToolbar toolbar,
      @NonNull MaterialTextView tvDescriptionTitle, @NonNull MaterialTextView tvDescriptionValue,
      @NonNull MaterialTextView tvHourWorkTitle, @NonNull MaterialTextView tvHourWorkValue,
      @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvPossibilitiesTitle,
      @NonNull MaterialTextView tvTitleDetail, @NonNull MaterialTextView tvVideoTitle,
      @NonNull View vSeparator, @NonNull View vSeparator2, @NonNull View vSeparator3,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
    this.clSlider = clSlider;
    this.dotsIndicator = dotsIndicator;
    this.ivLocation = ivLocation;
    this.ivPrice = ivPrice;
    this.llFacility = llFacility;
    this.llPossibilities = llPossibilities;
    this.llPrice = llPrice;
    this.llVideo = llVideo;
    this.nsvRoot = nsvRoot;
    this.rlRoot = rlRoot;
    this.sl = sl;
    this.toolbar = toolbar;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDescriptionValue = tvDescriptionValue;
    this.tvHourWorkTitle = tvHourWorkTitle;
    this.tvHourWorkValue = tvHourWorkValue;
    this.tvLocation = tvLocation;
    this.tvPossibilitiesTitle = tvPossibilitiesTitle;
    this.tvTitleDetail = tvTitleDetail;
    this.tvVideoTitle = tvVideoTitle;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
    this.viewPager = viewPager;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root's layout_* attributes are ignored and the view is not attached, so
   * the caller adds getRoot() where it belongs.
   */
  @NonNull
  public static FragmentDetialAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetialAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent. parent
    // still provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_detial_ads, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetialAdsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field-name order, which only decides which id is reported when several are
    // absent. Because id is assigned before each lookup, a missing llPrice leaves id equal to
    // R.id.llPrice, and llVideo through viewPager are never searched.
    missingId: {
      id = R.id.btnCall;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      MaterialButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.clSlider;
      ConstraintLayout clSlider = ViewBindings.findChildViewById(rootView, id);
      if (clSlider == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      AppCompatImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.llFacility;
      LinearLayoutCompat llFacility = ViewBindings.findChildViewById(rootView, id);
      if (llFacility == null) {
        break missingId;
      }

      id = R.id.llPossibilities;
      LinearLayoutCompat llPossibilities = ViewBindings.findChildViewById(rootView, id);
      if (llPossibilities == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayoutCompat llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.nsvRoot;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.sl;
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      MaterialTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvDescriptionValue;
      MaterialTextView tvDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionValue == null) {
        break missingId;
      }

      id = R.id.tvHourWorkTitle;
      MaterialTextView tvHourWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHourWorkTitle == null) {
        break missingId;
      }

      id = R.id.tvHourWorkValue;
      MaterialTextView tvHourWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHourWorkValue == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPossibilitiesTitle;
      MaterialTextView tvPossibilitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPossibilitiesTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      MaterialTextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      MaterialTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      id = R.id.vSeparator3;
      View vSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator3 == null) {
        break missingId;
      }

      // viewPager is checked last, so its absence is reported only when all twenty-five earlier
      // views were found.
      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here rather than the missing-view NullPointerException.
      return new FragmentDetialAdsBinding((RelativeLayout) rootView, btnCall, btnMessage, clSlider,
          dotsIndicator, ivLocation, ivPrice, llFacility, llPossibilities, llPrice, llVideo,
          nsvRoot, rlRoot, sl, toolbar, tvDescriptionTitle, tvDescriptionValue, tvHourWorkTitle,
          tvHourWorkValue, tvLocation, tvPossibilitiesTitle, tvTitleDetail, tvVideoTitle,
          vSeparator, vSeparator2, vSeparator3, viewPager);
    }
    // Reached only by a break. getResourceName converts the failing numeric id into a
    // package:type/entry name for the message. The variable may share the label's name because
    // Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
