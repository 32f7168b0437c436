/*
 * Connects FilterSubGroupActivity's view fields to the views in its layout and later disconnects
 * them. The constructor finds each view by ID under a root view, stores it in the activity's
 * field, and routes clicks on rlBack to the activity's onViewClicked. unbind reverses this by
 * clearing the fields and detaching the click listener, and it may run only once per binding.
 */
package ir.cynorix.delta.ads;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;

public class FilterSubGroupActivity_ViewBinding implements Unbinder {
  private FilterSubGroupActivity target;

  /**
   * Holds the rlBack view so that unbind can still reach it to remove its listener after
   * target.rlBack has been cleared.
   */
  private View rlBackView;

  @UiThread
  public FilterSubGroupActivity_ViewBinding(FilterSubGroupActivity target) {
    // Uses the window's decor view as the root, so the IDs are looked up across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterSubGroupActivity_ViewBinding(final FilterSubGroupActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackView = view;
    // A debouncing listener drops repeated taps that arrive before it re-enables itself, so one
    // burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.rvSubGroupAds = Utils.findRequiredViewAsType(source, R.id.rvSubGroupAds, "field 'rvSubGroupAds'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSubGroupActivity target = this.target;
    // Clearing this.target before the fields means a second unbind call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.rvSubGroupAds = null;
    target.loadingView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
