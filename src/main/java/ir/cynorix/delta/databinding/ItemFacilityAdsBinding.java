/*
 * Binds the item_facility_ads layout, a ConstraintLayout root holding two text views and a plain
 * View. inflate makes the tree and calls bind. bind takes the root itself as llFacility, then
 * looks up the other three ids in order, throwing with the first missing id's name.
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

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemFacilityAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root view here, so llFacility and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llFacility;

  @NonNull
  public final MaterialTextView tvFacility;

  @NonNull
  public final MaterialTextView tvFacilityValue;

  @NonNull
  public final View view;

  private ItemFacilityAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llFacility, @NonNull MaterialTextView tvFacility,
      @NonNull MaterialTextView tvFacilityValue, @NonNull View view) {
    this.rootView = rootView;
    this.llFacility = llFacility;
    this.tvFacility = tvFacility;
    this.tvFacilityValue = tvFacilityValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, as parent.addView runs on it after the
   * tree is inflated unattached.
   */
  @NonNull
  public static ItemFacilityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_facility_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityAdsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // even when all children exist. The break paths to the missing-id throw start only after it.
      ConstraintLayout llFacility = (ConstraintLayout) rootView;

      id = R.id.tvFacility;
      MaterialTextView tvFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvFacility == null) {
        break missingId;
      }

      id = R.id.tvFacilityValue;
      MaterialTextView tvFacilityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilityValue == null) {
        break missingId;
      }

      // Declared as View, so this lookup accepts any view class under R.id.view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemFacilityAdsBinding((ConstraintLayout) rootView, llFacility, tvFacility,
          tvFacilityValue, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
