/*
 * Exposes, as final fields, each view with an id in the toolbar layout, so callers can reach them
 * without findViewById. Concrete subclasses map the inflated hierarchy into an array and pass each
 * view to the protected constructor in a fixed argument order. The static inflate and bind methods
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.toolbar, which
 * build the concrete binding. The shorter overloads fill in DataBindingUtil's default component.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. Subclasses cast array slots
   * straight into these fields, so the NonNull marks hold only while the layout variant really
   * contains every one of these ids.
   */
  @NonNull
  public final BaseTextView clear;

  @NonNull
  public final BaseImageView imgAds;

  @NonNull
  public final BaseImageView imgBack;

  @NonNull
  public final BaseImageView imgFilter;

  @NonNull
  public final BaseImageView imgLike;

  @NonNull
  public final BaseImageView imgLocation;

  @NonNull
  public final BaseImageView imgLogo;

  @NonNull
  public final BaseImageView imgMag;

  @NonNull
  public final BaseImageView imgSearch;

  @NonNull
  public final BaseImageView imgShare;

  @NonNull
  public final BaseImageView imgeLeftAds;

  @NonNull
  public final BaseImageView imgeRightAds;

  @NonNull
  public final BaseImageView menu;

  @NonNull
  public final BaseRelativeLayout rlBack;

  @NonNull
  public final BaseRelativeLayout rlChangeCity;

  @NonNull
  public final BaseRelativeLayout rlContacrt;

  @NonNull
  public final BaseRelativeLayout rlFilterChange;

  @NonNull
  public final BaseRelativeLayout rlInsertComment;

  @NonNull
  public final BaseRelativeLayout rlRoot;

  @NonNull
  public final BaseToolbar toolbarMain;

  @NonNull
  public final BaseTextView tvCenterTitle;

  @NonNull
  public final BaseTextView tvCityTitle;

  @NonNull
  public final BaseTextView tvFilterChnage;

  @NonNull
  public final BaseTextView tvFilterDetail;

  @NonNull
  public final BaseTextView tvFilterTitle;

  @NonNull
  public final BaseTextView tvInsertComment;

  @NonNull
  public final BaseTextView tvTitle;

  /**
   * Views arrive by position, in the fields' ASCII-sorted name order. Two views of the same type
   * passed in swapped positions would still compile and would quietly attach the wrong view to a
   * field, so callers must follow this parameter list exactly.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView clear, BaseImageView imgAds, BaseImageView imgBack, BaseImageView imgFilter,
      BaseImageView imgLike, BaseImageView imgLocation, BaseImageView imgLogo,
      BaseImageView imgMag, BaseImageView imgSearch, BaseImageView imgShare,
      BaseImageView imgeLeftAds, BaseImageView imgeRightAds, BaseImageView menu,
      BaseRelativeLayout rlBack, BaseRelativeLayout rlChangeCity, BaseRelativeLayout rlContacrt,
      BaseRelativeLayout rlFilterChange, BaseRelativeLayout rlInsertComment,
      BaseRelativeLayout rlRoot, BaseToolbar toolbarMain, BaseTextView tvCenterTitle,
      BaseTextView tvCityTitle, BaseTextView tvFilterChnage, BaseTextView tvFilterDetail,
      BaseTextView tvFilterTitle, BaseTextView tvInsertComment, BaseTextView tvTitle) {
    // The third argument is the number of observable fields the base class must track. Both
    // subclasses pass 0, because the layout observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.imgAds = imgAds;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgLike = imgLike;
    this.imgLocation = imgLocation;
    this.imgLogo = imgLogo;
    this.imgMag = imgMag;
    this.imgSearch = imgSearch;
    this.imgShare = imgShare;
    this.imgeLeftAds = imgeLeftAds;
    this.imgeRightAds = imgeRightAds;
    this.menu = menu;
    this.rlBack = rlBack;
    this.rlChangeCity = rlChangeCity;
    this.rlContacrt = rlContacrt;
    this.rlFilterChange = rlFilterChange;
    this.rlInsertComment = rlInsertComment;
    this.rlRoot = rlRoot;
    this.toolbarMain = toolbarMain;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCityTitle = tvCityTitle;
    this.tvFilterChnage = tvFilterChnage;
    this.tvFilterDetail = tvFilterDetail;
    this.tvFilterTitle = tvFilterTitle;
    this.tvInsertComment = tvInsertComment;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent, so the layout attributes on the toolbar's root are not resolved
   * against any container.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new hierarchy is added to root. Whenever root is non-null, its
    // layout params are generated either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.toolbar through DataBindingUtil and returns the binding
    // for it. The cast relies on that layout id resolving to a ToolbarBinding subclass.
    return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching, which matches the
    // single-argument inflate.
    return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  /**
   * Wires up views that are already inflated instead of creating new ones. The view must be the
   * root of a toolbar layout hierarchy.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Argument order differs from inflateInternal: the component comes first and the layout id
    // last.
    return (ToolbarBinding) ViewDataBinding.bind(component, view, R.layout.toolbar);
  }
}
