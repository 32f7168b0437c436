/*
 * Connects `DeltaNetActivity`'s annotated view fields to views found by id and routes back-arrow
 * clicks to `onViewClicked`. The constructor fills every field, and `unbind` reverses it. `unbind`
 * nulls the fields, detaches the click listener and refuses a second call.
 */
package ir.cynorix.delta.deltanet;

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

public class DeltaNetActivity_ViewBinding implements Unbinder {
  private DeltaNetActivity target;

  private View imgBackView;

  @UiThread
  public DeltaNetActivity_ViewBinding(DeltaNetActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeltaNetActivity_ViewBinding(final DeltaNetActivity target, View source) {
    this.target = target;

    View view;
    // Each `findRequiredViewAsType` throws if the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    // Kept so `unbind` can remove the listener from this exact view.
    imgBackView = view;
    // The debouncing listener drops clicks arriving too soon after a previous one, so rapid taps
    // call `finish` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tool = Utils.findRequiredViewAsType(source, R.id.tool, "field 'tool'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseToolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", RTLViewPager.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeltaNetActivity target = this.target;
    // A second `unbind` fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tool = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
    target.imgLogo = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
