/*
 * Connects MainActivity's view fields and three click targets to a root view, and undoes this in
 * unbind. The constructor looks up each view by id, assigns it to the matching field of the
 * target, then puts a debouncing click listener on imgSearch, real_estate_sector and rlRequirement
 * that calls onViewClicked. The clicked views are kept in fields so unbind can remove their
 * listeners. unbind works once; a second call throws.
 */
package ir.cynorix.delta.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;

/**
 * The ButterKnife binding of MainActivity: finds its @BindView views and wires its @OnClick methods,
 * as butterknife-compiler writes it (no annotation processor runs in this build).
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the binding as cleared.
   */
  private MainActivity target;

  /**
   * These hold the clicked views so unbind can clear their listeners without looking them up
   * again.
   */
  private View view_imgSearch;

  private View view_real_estate_sector;

  private View view_rlRequirement;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has another type;
    // the quoted string only names the field in that message.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.navigationDrawer = Utils.findRequiredViewAsType(source, R.id.navigation_drawer, "field 'navigationDrawer'", NavigationView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", BaseRelativeLayout.class);
    target.tabProgress = Utils.findRequiredViewAsType(source, R.id.tabProgress, "field 'tabProgress'", ProgressBar.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", BaseImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", BaseImageView.class);
    target.imgMag = Utils.findRequiredViewAsType(source, R.id.imgMag, "field 'imgMag'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", BaseRelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.realEstateSector = Utils.findRequiredViewAsType(source, R.id.real_estate_sector, "field 'realEstateSector'", BaseRelativeLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", BaseRelativeLayout.class);
    target.rlRequirement = Utils.findRequiredViewAsType(source, R.id.rlRequirement, "field 'rlRequirement'", BaseRelativeLayout.class);
    // imgSearch is looked up again because the click wiring keeps its own reference for unbind; it
    // is the same view as the field.
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onViewClicked'");
    view_imgSearch = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three targets call the same method with the clicked view, so the target must tell
        // them apart by p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_estate_sector, "method 'onViewClicked'");
    view_real_estate_sector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRequirement, "method 'onViewClicked'");
    view_rlRequirement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything else, so a later call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.appbar = null;
    target.coordinator = null;
    target.toolbar = null;
    target.container = null;
    target.progressBar = null;
    target.navigationDrawer = null;
    target.rlRoot = null;
    target.tabProgress = null;
    target.menu = null;
    target.imgSearch = null;
    target.imgMag = null;
    target.tvTitle = null;
    target.rlContainer = null;
    target.ll = null;
    target.loadingView = null;
    target.realEstateSector = null;
    target.adContainer = null;
    target.rlRequirement = null;
    // The listeners are removed so these views no longer call into the unbound target.
    view_imgSearch.setOnClickListener(null);
    view_imgSearch = null;
    view_real_estate_sector.setOnClickListener(null);
    view_real_estate_sector = null;
    view_rlRequirement.setOnClickListener(null);
    view_rlRequirement = null;
  }
}
