/*
 * Binds the item_possibilities_ads layout, whose root is a ConstraintLayout holding one required
 * text view. The inflate overloads create the layout and pass its root to bind. bind looks the
 * text view up by ID and either wraps both views in a new instance or throws a
 * NullPointerException naming the missing ID.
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

public final class ItemPossibilitiesAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView text;

  private ItemPossibilitiesAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPossibilitiesAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPossibilitiesAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself, though parent still supplies layout
    // params. addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_possibilities_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPossibilitiesAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      // A view with this ID but of another type fails with a ClassCastException when it is
      // assigned, not with the missing-view exception.
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemPossibilitiesAdsBinding((ConstraintLayout) rootView, text);
    }
    // This is only reached when text was not found, and id still holds that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
