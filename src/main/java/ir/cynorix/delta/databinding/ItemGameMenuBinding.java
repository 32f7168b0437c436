/*
 * Holds typed references to the views of the item_game_menu layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also be called on a view inflated elsewhere. bind resolves each required child by id
 * and, if one is absent, throws with that view's resource name. The root itself must be a
 * LinearLayoutCompat and is exposed both through getRoot and as cvDelta.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemGameMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayoutCompat cvDelta;

  @NonNull
  public final ShapeableImageView imgLogo;

  @NonNull
  public final MaterialTextView txtSubTitle;

  @NonNull
  public final MaterialTextView txtTitle;

  private ItemGameMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cvDelta, @NonNull ShapeableImageView imgLogo,
      @NonNull MaterialTextView txtSubTitle, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.cvDelta = cvDelta;
    this.imgLogo = imgLogo;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so the new view has no parent
    // layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot set to false even when a parent is given, so the parent only
    // supplies layout parameters. Attaching happens through addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming the
    // missing view. For example, if imgLogo is found but txtSubTitle is null, the exception
    // reports txtSubTitle and txtTitle is never searched.
    missingId: {
      // A root that is not a LinearLayoutCompat fails here with a ClassCastException before any id
      // is checked.
      LinearLayoutCompat cvDelta = (LinearLayoutCompat) rootView;

      id = R.id.imgLogo;
      ShapeableImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      MaterialTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemGameMenuBinding((LinearLayoutCompat) rootView, cvDelta, imgLogo, txtSubTitle,
          txtTitle);
    }
    // This is reached only through a break. getResourceName turns the int id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
