/*
 * Binds the contact-us layout R.layout.fragment_contactus to thirteen typed child views held in
 * public final fields. The inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called on a root that was inflated elsewhere. bind either fills every field or
 * throws, so a returned binding never holds a null view. getRoot returns the NestedScrollView that
 * bind was given, for the caller to place on screen or return from the fragment.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.IconTextView;
import ir.cynorix.delta.R;

/**
 * Instances hold references to the live views, not copies, so anything set through a field changes
 * what is on screen.
 */
public final class FragmentContactusBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to NestedScrollView. It is private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IconTextView itvAddressTitle;

  @NonNull
  public final IconTextView itvAparat;

  @NonNull
  public final IconTextView itvEmailTitle;

  @NonNull
  public final IconTextView itvInstagram;

  @NonNull
  public final IconTextView itvLinkedin;

  @NonNull
  public final IconTextView itvTelTitle;

  @NonNull
  public final IconTextView itvWebTitle;

  @NonNull
  public final ShapeableImageView ivMapScreen;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvTel;

  @NonNull
  public final MaterialTextView tvWeb;

  /**
   * Private, so bind is the only way to build an instance, and the null checks there guarantee
   * that every field is set.
   */
  private FragmentContactusBinding(@NonNull NestedScrollView rootView,
      @NonNull IconTextView itvAddressTitle, @NonNull IconTextView itvAparat,
      @NonNull IconTextView itvEmailTitle, @NonNull IconTextView itvInstagram,
      @NonNull IconTextView itvLinkedin, @NonNull IconTextView itvTelTitle,
      @NonNull IconTextView itvWebTitle, @NonNull ShapeableImageView ivMapScreen,
      @NonNull CustomToolbar toolbar, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvTel,
      @NonNull MaterialTextView tvWeb) {
    this.rootView = rootView;
    this.itvAddressTitle = itvAddressTitle;
    this.itvAparat = itvAparat;
    this.itvEmailTitle = itvEmailTitle;
    this.itvInstagram = itvInstagram;
    this.itvLinkedin = itvLinkedin;
    this.itvTelTitle = itvTelTitle;
    this.itvWebTitle = itvWebTitle;
    this.ivMapScreen = ivMapScreen;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvTel = tvTel;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_* attributes and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than the parent.
    // When parent is non-null it still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_contactus, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step assigns id before its lookup, so after a break id names the absent view. For
    // example, if tvEmail is missing, id equals R.id.tvEmail and the lookups for tvTel and tvWeb
    // never run.
    missingId: {
      id = R.id.itvAddressTitle;
      IconTextView itvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvAddressTitle == null) {
        break missingId;
      }

      id = R.id.itvAparat;
      IconTextView itvAparat = ViewBindings.findChildViewById(rootView, id);
      if (itvAparat == null) {
        break missingId;
      }

      id = R.id.itvEmailTitle;
      IconTextView itvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvEmailTitle == null) {
        break missingId;
      }

      id = R.id.itvInstagram;
      IconTextView itvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (itvInstagram == null) {
        break missingId;
      }

      id = R.id.itvLinkedin;
      IconTextView itvLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (itvLinkedin == null) {
        break missingId;
      }

      id = R.id.itvTelTitle;
      IconTextView itvTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvTelTitle == null) {
        break missingId;
      }

      id = R.id.itvWebTitle;
      IconTextView itvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (itvWebTitle == null) {
        break missingId;
      }

      id = R.id.ivMapScreen;
      ShapeableImageView ivMapScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivMapScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvTel;
      MaterialTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvWeb;
      MaterialTextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. A different root type fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentContactusBinding((NestedScrollView) rootView, itvAddressTitle, itvAparat,
          itvEmailTitle, itvInstagram, itvLinkedin, itvTelTitle, itvWebTitle, ivMapScreen, toolbar,
          tvAddress, tvEmail, tvTel, tvWeb);
    }
    // Reached only by a break. getResourceName turns the numeric id into a package:type/entry name
    // for the message. The local variable reuses the label's name, which Java allows because
    // labels have a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
