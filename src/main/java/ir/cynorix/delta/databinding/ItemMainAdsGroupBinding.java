/*
 * Binds the item_main_ads_group layout, with a ConstraintLayout root, to its card, group image and
 * title fields. Either inflate overload creates the tree and hands it to bind. bind looks up all
 * three views by id, in the order cvAdsItem, ivGroup, then tvTitle, and throws with the resource
 * name of the first one missing. Only the root is reached through getRoot, and it has no separate
 * public field.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemMainAdsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the card is a child found by id inside the root, not the root itself. A layout whose top
   * view is the card would fail the ConstraintLayout cast in bind.
   */
  @NonNull
  public final MaterialCardView cvAdsItem;

  @NonNull
  public final AppCompatImageView ivGroup;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemMainAdsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvAdsItem, @NonNull AppCompatImageView ivGroup,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cvAdsItem = cvAdsItem;
    this.ivGroup = ivGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAdsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAdsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The addView below attaches when asked, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.item_main_ads_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdsGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id set to the missing view.
    // For example, a layout without ivGroup reports ivGroup, even though tvTitle is never reached.
    missingId: {
      id = R.id.cvAdsItem;
      MaterialCardView cvAdsItem = ViewBindings.findChildViewById(rootView, id);
      if (cvAdsItem == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      AppCompatImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type fails here
      // rather than earlier.
      return new ItemMainAdsGroupBinding((ConstraintLayout) rootView, cvAdsItem, ivGroup, tvTitle);
    }
    // This is reached only by a break. getResourceName supplies the readable name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
