/*
 * Wraps the popup menu item layout. inflate creates the views from R.layout.layout_popup_menu, and
 * bind collects a nested LinearLayoutCompat and a text view from under the root. Both are stored
 * with the root in a new instance. bind throws rather than returning a partial binding when either
 * view is absent.
 */
package ir.cynorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.R;

public final class LayoutPopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final MaterialTextView tvItemPopupMenu;

  /**
   * Reached only from bind, once both children have been found.
   */
  private LayoutPopupMenuBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat ll,
      @NonNull MaterialTextView tvItemPopupMenu) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvItemPopupMenu = tvItemPopupMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the optional addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll;
      // ll is a child of the root, never the root itself, because findChildViewById only examines
      // descendants.
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvItemPopupMenu;
      MaterialTextView tvItemPopupMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopupMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new LayoutPopupMenuBinding((LinearLayoutCompat) rootView, ll, tvItemPopupMenu);
    }
    // Turns the integer id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
