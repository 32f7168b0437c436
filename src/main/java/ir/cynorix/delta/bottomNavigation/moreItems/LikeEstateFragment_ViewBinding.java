/*
 * Binds the view fields of LikeEstateFragment to the views of an inflated layout and sends clicks
 * on rlBack and rlChangeCity to its onViewClicked. The constructor looks up every field by id and
 * fails right away if a view is missing or has the wrong type. unbind nulls those fields and
 * removes the two click listeners, and a second call to unbind throws.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

import android.view.View;
import android.widget.ProgressBar;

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
import ir.cynorix.delta.customView.RoundedLoadingView;

/**
 * One instance is made for each bind call; the fragment keeps it as its Unbinder and calls unbind
 * from onDestroyView.
 */
public class LikeEstateFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already cleared.
   */
  private LikeEstateFragment target;

  /**
   * The two clickable views are kept here so unbind can still reach them to remove their listeners
   * after the fragment's own fields are nulled.
   */
  private View rlBackViewRef;
  private View rlChangeCityViewRef;

  @UiThread
  public LikeEstateFragment_ViewBinding(final LikeEstateFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view is not of the given class; the
    // quoted text names the field in that message.
    target.rvLikeItem = Utils.findRequiredViewAsType(source, R.id.rvLikeItem, "field 'rvLikeItem'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    // The description names both the field and the click method, so an error points at both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackViewRef = view;
    // The debouncing listener ignores a second click that comes right after the first, so
    // onViewClicked does not run twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFilterChange = Utils.findRequiredViewAsType(source, R.id.rlFilterChange, "field 'rlFilterChange'", BaseRelativeLayout.class);
    target.rlLoding = Utils.findRequiredViewAsType(source, R.id.rlLoding, "field 'rlLoding'", BaseRelativeLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", BaseTextView.class);
    target.rootEmptyView = Utils.findRequiredViewAsType(source, R.id.rootEmptyView, "field 'rootEmptyView'", BaseRelativeLayout.class);
    // Wired the same way as rlBack: the field is set and clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlChangeCity, "field 'rlChangeCity' and method 'onViewClicked'");
    target.rlChangeCity = Utils.castView(view, R.id.rlChangeCity, "field 'rlChangeCity'", BaseRelativeLayout.class);
    rlChangeCityViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", BaseTextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ProgressBar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then cleared before the fields, so the check on the next line makes
    // any second unbind throw.
    LikeEstateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLikeItem = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.rlFilterChange = null;
    target.rlLoding = null;
    target.tvEmptyView = null;
    target.rootEmptyView = null;
    target.rlChangeCity = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.tvCityTitle = null;
    target.rlProgress = null;
    target.loadingView = null;
    target.root = null;
    target.roundedLoadingView = null;

    // Listeners are removed through the saved references, since the fragment's fields were set to
    // null above.
    rlBackViewRef.setOnClickListener(null);
    rlBackViewRef = null;
    rlChangeCityViewRef.setOnClickListener(null);
    rlChangeCityViewRef = null;
  }
}
