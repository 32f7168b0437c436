/*
 * Connects TabLayoutActivity's annotated view fields to views under a given root view and wires
 * the back arrow's click to onViewClicked; unbind reverses all of it. The one-argument constructor
 * uses the activity window's decor view as that root. Each lookup fails with the quoted field
 * description if its view id is missing or the view has the wrong type.
 */
package ir.cynorix.delta.tablayout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dision.android.rtlviewpager.RTLViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.LoadingView;

public class TabLayoutActivity_ViewBinding implements Unbinder {
  private TabLayoutActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View imgBackView;

  @UiThread
  public TabLayoutActivity_ViewBinding(TabLayoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabLayoutActivity_ViewBinding(final TabLayoutActivity target, View source) {
    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    imgBackView = view;
    // The debouncing listener forwards clicks to onViewClicked, so tapping the back arrow finishes
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tool = Utils.findRequiredViewAsType(source, R.id.tool, "field 'tool'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseToolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", RTLViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabLayoutActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tool = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;

    // Removing the listener drops its reference to the activity along with the view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
