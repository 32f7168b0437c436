/*
 * Connects RecentVisitFragment's annotated fields and its click handler to the views of its
 * inflated layout, and later undoes that connection. ButterKnife.bind creates this object from the
 * fragment and its root view. The constructor fills each field and attaches the listeners. unbind,
 * called from the fragment's onDestroyView, nulls the fields and detaches the listeners. The two
 * clickable views are also kept in fields of this object, because unbind still needs them after
 * the fragment's own fields are cleared.
 */
package ir.cynorix.delta.bottomNavigation.moreItems;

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

public class RecentVisitFragment_ViewBinding implements Unbinder {
  private RecentVisitFragment target;

  private View rlBackView;

  private View rlChangeCityView;

  @UiThread
  public RecentVisitFragment_ViewBinding(final RecentVisitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // class. A layout change that removes or retypes one of these views therefore fails here when
    // the fragment binds.
    target.rvRecentVisit = Utils.findRequiredViewAsType(source, R.id.rvRecentVisit, "field 'rvRecentVisit'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    // rlBack and rlChangeCity both go to the same onViewClicked, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rlChangeCity, "field 'rlChangeCity' and method 'onViewClicked'");
    target.rlChangeCity = Utils.castView(view, R.id.rlChangeCity, "field 'rlChangeCity'", BaseRelativeLayout.class);
    rlChangeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", BaseImageView.class);
    target.tvFilterChnage = Utils.findRequiredViewAsType(source, R.id.tvFilterChnage, "field 'tvFilterChnage'", BaseTextView.class);
    target.rlFilterChange = Utils.findRequiredViewAsType(source, R.id.rlFilterChange, "field 'rlFilterChange'", BaseRelativeLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", BaseTextView.class);
    target.rootEmptyView = Utils.findRequiredViewAsType(source, R.id.rootEmptyView, "field 'rootEmptyView'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentVisitFragment target = this.target;
    // Clearing target first makes any later unbind fail at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecentVisit = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.tvCityTitle = null;
    target.rlChangeCity = null;
    target.rlContacrt = null;
    target.imgLocation = null;
    target.tvFilterChnage = null;
    target.rlFilterChange = null;
    target.tvEmptyView = null;
    target.rootEmptyView = null;

    // The anonymous listeners hold target, so they are removed to keep the views from holding a
    // reference to the fragment.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlChangeCityView.setOnClickListener(null);
    rlChangeCityView = null;
  }
}
