/*
 * Binds the layout_inaccessible layout: a LinearLayoutCompat root with one MaterialTextView,
 * tvViewInaccessible. Both inflate overloads go through bind, which finds the text view beneath
 * the root by id. bind either returns a holder of root and text view or throws a
 * NullPointerException carrying the resource name of the missing id.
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

public final class LayoutInaccessibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvViewInaccessible;

  private LayoutInaccessibleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvViewInaccessible) {
    this.rootView = rootView;
    this.tvViewInaccessible = tvViewInaccessible;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInaccessibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInaccessibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params derived from
    // parent and still returns the root itself for bind. addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.layout_inaccessible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInaccessibleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvViewInaccessible;
      MaterialTextView tvViewInaccessible = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInaccessible == null) {
        break missingId;
      }

      return new LayoutInaccessibleBinding((LinearLayoutCompat) rootView, tvViewInaccessible);
    }
    // Reached only by the break above, with id still set to the text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
