/*
 * Binds the item_price_ads layout. Its ConstraintLayout root holds an IconTextView title and a
 * value text view. Both inflate overloads inflate the layout and call bind, which first casts the
 * root and then looks up the two children by ID. The result is either a complete binding or a
 * NullPointerException naming the first ID not found.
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

import ir.cynorix.common.widget.IconTextView;
import ir.cynorix.delta.R;

public final class ItemPriceAdsBinding implements ViewBinding {
  /**
   * This is the same ConstraintLayout as clRoot, because bind passes the one root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final IconTextView itvTitle;

  @NonNull
  public final MaterialTextView tvValue;

  private ItemPriceAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull IconTextView itvTitle,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.itvTitle = itvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only contributes layout params.
    // Attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.item_price_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceAdsBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. A root that is not a ConstraintLayout fails at once with
    // a ClassCastException instead of the missing-view exception.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // id is updated before each search, so a break leaves it on the ID that failed. If itvTitle is
    // missing, tvValue is never looked up.
    missingId: {
      id = R.id.itvTitle;
      IconTextView itvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and clRoot are the same object, so getRoot() and clRoot give the same view.
      return new ItemPriceAdsBinding((ConstraintLayout) rootView, clRoot, itvTitle, tvValue);
    }
    // This is reached only by a break. The failed ID's resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
