/*
 * Binds the item_header_post_content layout, whose root must be a RelativeLayout, to one final
 * field per required view so adapters or screens can fill it directly. Either inflate overload
 * creates the tree and then calls bind. bind checks twenty child ids in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that carries the resource name of
 * that id. The binding keeps the views it was built from, so every field refers to a view inside
 * the tree returned by getRoot.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.delta.R;

public final class ItemHeaderPostContentBinding implements ViewBinding {
  /**
   * This is the tree's top view. The same object is also stored in the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView averageRating;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView imgCalender;

  @NonNull
  public final AppCompatImageView imgEye;

  @NonNull
  public final AppCompatImageView imgGrouping;

  @NonNull
  public final AppCompatImageView imgRating;

  @NonNull
  public final AppCompatImageView ivFeature;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlFeature;

  /**
   * Unlike the other fields, this one is not found by id: bind casts rootView itself, so root and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialTextView scoreCount;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final MaterialTextView titr;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvGrouping;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvLeadTitle;

  @NonNull
  public final MaterialTextView tvPlay;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView viewCount;

  /**
   * Although the name suggests a layout, the layout must hold a RecyclerView under this id, and
   * bind rejects any other type at the assignment.
   */
  @NonNull
  public final RecyclerView viewCountLayout;

  /**
   * The constructor is private so that instances come only from bind, after every required view
   * has been checked as non-null. Arguments follow the field order, with rootView first.
   */
  private ItemHeaderPostContentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView averageRating, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView imgCalender, @NonNull AppCompatImageView imgEye,
      @NonNull AppCompatImageView imgGrouping, @NonNull AppCompatImageView imgRating,
      @NonNull AppCompatImageView ivFeature, @NonNull AppCompatImageView ivPlay,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlFeature, @NonNull RelativeLayout root,
      @NonNull MaterialTextView scoreCount, @NonNull RelativeLayout scoreLayout,
      @NonNull MaterialTextView titr, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvGrouping, @NonNull MaterialTextView tvHeader,
      @NonNull MaterialTextView tvLeadTitle, @NonNull MaterialTextView tvPlay,
      @NonNull MaterialTextView tvTime, @NonNull MaterialTextView viewCount,
      @NonNull RecyclerView viewCountLayout) {
    this.rootView = rootView;
    this.averageRating = averageRating;
    this.header = header;
    this.imgCalender = imgCalender;
    this.imgEye = imgEye;
    this.imgGrouping = imgGrouping;
    this.imgRating = imgRating;
    this.ivFeature = ivFeature;
    this.ivPlay = ivPlay;
    this.rl = rl;
    this.rlFeature = rlFeature;
    this.root = root;
    this.scoreCount = scoreCount;
    this.scoreLayout = scoreLayout;
    this.titr = titr;
    this.tvDate = tvDate;
    this.tvGrouping = tvGrouping;
    this.tvHeader = tvHeader;
    this.tvLeadTitle = tvLeadTitle;
    this.tvPlay = tvPlay;
    this.tvTime = tvTime;
    this.viewCount = viewCount;
    this.viewCountLayout = viewCountLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderPostContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment. The resulting root has no
    // parent layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only shapes layout parameters. When
    // attachToParent is true, the explicit addView attaches the view, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_header_post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root may already sit in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHeaderPostContentBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share the single id variable. Each one assigns id before searching, so on a
    // break id holds the id that was not found. The lookup order decides which id gets reported:
    // if both ivPlay and tvTime are absent, ivPlay is checked first and is the one named.
    missingId: {
      id = R.id.averageRating;
      // findChildViewById searches within rootView. The result is typed through the declared
      // variable, so a view of another class under this id fails with a ClassCastException rather
      // than the missing-view exception.
      MaterialTextView averageRating = ViewBindings.findChildViewById(rootView, id);
      if (averageRating == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgCalender;
      AppCompatImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = R.id.imgEye;
      AppCompatImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.imgGrouping;
      AppCompatImageView imgGrouping = ViewBindings.findChildViewById(rootView, id);
      if (imgGrouping == null) {
        break missingId;
      }

      id = R.id.imgRating;
      AppCompatImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.ivFeature;
      AppCompatImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlFeature;
      RelativeLayout rlFeature = ViewBindings.findChildViewById(rootView, id);
      if (rlFeature == null) {
        break missingId;
      }

      // The root cast sits in the middle of the checks, so a wrong root type only fails after the
      // ten lookups above have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scoreCount;
      MaterialTextView scoreCount = ViewBindings.findChildViewById(rootView, id);
      if (scoreCount == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.titr;
      MaterialTextView titr = ViewBindings.findChildViewById(rootView, id);
      if (titr == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGrouping;
      MaterialTextView tvGrouping = ViewBindings.findChildViewById(rootView, id);
      if (tvGrouping == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLeadTitle;
      MaterialTextView tvLeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadTitle == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      MaterialTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewCount;
      MaterialTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.viewCountLayout;
      RecyclerView viewCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCountLayout == null) {
        break missingId;
      }

      // The first argument is rootView, and root is the same object passed again, so the two
      // references always agree.
      return new ItemHeaderPostContentBinding((RelativeLayout) rootView, averageRating, header,
          imgCalender, imgEye, imgGrouping, imgRating, ivFeature, ivPlay, rl, rlFeature, root,
          scoreCount, scoreLayout, titr, tvDate, tvGrouping, tvHeader, tvLeadTitle, tvPlay, tvTime,
          viewCount, viewCountLayout);
    }
    // This is reached only when a lookup returned null. getResourceName converts the numeric id
    // into the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
