/*
 * Holds typed references to the views of the profile layout, whose root is a NestedScrollView.
 * Either inflate overload builds the tree from R.layout.fragment_profile and passes its root to
 * bind. bind looks up each of the eleven required children by id and creates an instance only when
 * all of them are found; otherwise it throws and names the first absent id. All fields are final
 * and set once in the private constructor, so an instance always refers to one fixed view tree.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.widget.IconTextView;
import ir.cynorix.delta.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type from View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final IconTextView itvAboutUs;

  @NonNull
  public final IconTextView itvContactUs;

  @NonNull
  public final IconTextView itvFavorite;

  @NonNull
  public final IconTextView itvFeedback;

  @NonNull
  public final IconTextView itvFreinds;

  @NonNull
  public final IconTextView itvLogin;

  @NonNull
  public final IconTextView itvProfile;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final MaterialTextView tvProfile;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every reference passed in has been checked
   * non-null.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvProfile,
      @NonNull IconTextView itvAboutUs, @NonNull IconTextView itvContactUs,
      @NonNull IconTextView itvFavorite, @NonNull IconTextView itvFeedback,
      @NonNull IconTextView itvFreinds, @NonNull IconTextView itvLogin,
      @NonNull IconTextView itvProfile, @NonNull ShapeableImageView ivProfile,
      @NonNull MaterialTextView tvProfile, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.itvAboutUs = itvAboutUs;
    this.itvContactUs = itvContactUs;
    this.itvFavorite = itvFavorite;
    this.itvFeedback = itvFeedback;
    this.itvFreinds = itvFreinds;
    this.itvLogin = itvLogin;
    this.itvProfile = itvProfile;
    this.ivProfile = ivProfile;
    this.tvProfile = tvProfile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root and the root
   * stays detached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout parameters that fit the
   * parent without adding the view. The view is added by hand only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so when several views are absent only
   * the earliest one in this order is named.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cvProfile;
      // findChildViewById searches below rootView, skips rootView itself, and returns null when no
      // descendant carries the id.
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.itvAboutUs;
      IconTextView itvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itvAboutUs == null) {
        break missingId;
      }

      id = R.id.itvContactUs;
      IconTextView itvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (itvContactUs == null) {
        break missingId;
      }

      id = R.id.itvFavorite;
      IconTextView itvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itvFavorite == null) {
        break missingId;
      }

      id = R.id.itvFeedback;
      IconTextView itvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itvFeedback == null) {
        break missingId;
      }

      id = R.id.itvFreinds;
      IconTextView itvFreinds = ViewBindings.findChildViewById(rootView, id);
      if (itvFreinds == null) {
        break missingId;
      }

      id = R.id.itvLogin;
      IconTextView itvLogin = ViewBindings.findChildViewById(rootView, id);
      if (itvLogin == null) {
        break missingId;
      }

      id = R.id.itvProfile;
      IconTextView itvProfile = ViewBindings.findChildViewById(rootView, id);
      if (itvProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      MaterialTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentProfileBinding((NestedScrollView) rootView, cvProfile, itvAboutUs,
          itvContactUs, itvFavorite, itvFeedback, itvFreinds, itvLogin, itvProfile, ivProfile,
          tvProfile, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it back
    // into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
