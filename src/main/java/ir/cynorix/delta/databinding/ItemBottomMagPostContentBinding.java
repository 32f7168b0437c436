/*
 * Holds typed references to the views of the item_bottom_mag_post_content layout, whose root is a
 * RelativeLayout. Either inflate overload creates the layout and hands the new root to bind, which
 * looks up ten child views by id in a fixed order and passes them with the root to the private
 * constructor. bind can also be called on a view tree inflated elsewhere. A binding is either
 * complete or not built at all, because the first id not found ends the lookups and raises a
 * NullPointerException that names it.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemBottomMagPostContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower RelativeLayout
   * type instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final MaterialTextView author;

  @NonNull
  public final RelativeLayout btnFavorite;

  @NonNull
  public final LinearLayoutCompat btnShare;

  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MaterialTextView source;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of a
   * built binding is null.
   */
  private ItemBottomMagPostContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull MaterialTextView author,
      @NonNull RelativeLayout btnFavorite, @NonNull LinearLayoutCompat btnShare,
      @NonNull AppCompatImageView imgFavorite, @NonNull AppCompatImageView imgShare,
      @NonNull LinearLayoutCompat llButton, @NonNull LinearLayoutCompat parent,
      @NonNull RelativeLayout rlContainer, @NonNull MaterialTextView source) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.author = author;
    this.btnFavorite = btnFavorite;
    this.btnShare = btnShare;
    this.imgFavorite = imgFavorite;
    this.imgShare = imgShare;
    this.llButton = llButton;
    this.parent = parent;
    this.rlContainer = rlContainer;
    this.source = source;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMagPostContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the layout_
    // attributes on the root are not applied and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMagPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params suited to
    // parent. Attaching through addView below means bind always receives the layout's own root
    // rather than parent, which is what inflating with attach set to true would return. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_bottom_mag_post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMagPostContentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent, only the first one in
      // this sequence is reported.
      id = R.id.adContainer;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.author;
      MaterialTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      RelativeLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayoutCompat btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      AppCompatImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayoutCompat parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.source;
      MaterialTextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout, the root type of this
      // layout. Any other view throws ClassCastException here, even though every child was found.
      return new ItemBottomMagPostContentBinding((RelativeLayout) rootView, adContainer, author,
          btnFavorite, btnShare, imgFavorite, imgShare, llButton, parent, rlContainer, source);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a package:id/name string, so a missing author view gives a message ending in
    // id/author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
