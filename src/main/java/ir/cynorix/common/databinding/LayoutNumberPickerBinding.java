/*
 * Gives typed access to the views of the number picker layout. inflate builds the view tree from
 * R.layout.layout_number_picker and hands its root to bind. bind looks up three floating action
 * buttons and a count text view under that root and stores them, with the root, in final fields of
 * a new instance. Callers may also call bind directly on a view that is already inflated. In every
 * path a missing child aborts construction with an exception, so a returned binding never holds a
 * null view.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.R;

public final class LayoutNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabCancel;

  @NonNull
  public final FloatingActionButton fabRemove;

  @NonNull
  public final MaterialTextView tvCount;

  /**
   * Private, so instances only come from bind, after all four lookups have succeeded.
   */
  private LayoutNumberPickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabCancel,
      @NonNull FloatingActionButton fabRemove, @NonNull MaterialTextView tvCount) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.fabCancel = fabCancel;
    this.fabRemove = fabRemove;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not resolve the layout attributes on the layout's root
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fabAdd;
      // findChildViewById searches the descendants of rootView, not rootView itself, so null here
      // means no fabAdd exists under the root.
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabCancel;
      FloatingActionButton fabCancel = ViewBindings.findChildViewById(rootView, id);
      if (fabCancel == null) {
        break missingId;
      }

      id = R.id.fabRemove;
      FloatingActionButton fabRemove = ViewBindings.findChildViewById(rootView, id);
      if (fabRemove == null) {
        break missingId;
      }

      id = R.id.tvCount;
      MaterialTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat, for instance when
      // bind is called on a view from another layout.
      return new LayoutNumberPickerBinding((LinearLayoutCompat) rootView, fabAdd, fabCancel,
          fabRemove, tvCount);
    }
    // id still holds the lookup that failed. For example, when fabCancel is absent it is
    // R.id.fabCancel, so the message names that entry and fabRemove and tvCount are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
