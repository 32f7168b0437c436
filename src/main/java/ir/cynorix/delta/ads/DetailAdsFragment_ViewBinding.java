/*
 * Connects DetailAdsFragment to its layout. The constructor finds each required view in the given
 * root by id and stores it in the fragment's matching field, then attaches one shared click
 * handler to four of those views. unbind reverses both steps. The binding is built from a root
 * view that already holds these ids and is unbound once, before that view goes away. The
 * fragment's fields are null before construction and again after unbind.
 */
package ir.cynorix.delta.ads;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.LoadingView;
import me.relex.circleindicator.CircleIndicator;

/**
 * The ButterKnife binding of DetailAdsFragment: finds its @BindView views and wires its @OnClick methods,
 * as butterknife-compiler writes it (no annotation processor runs in this build).
 */
public class DetailAdsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private DetailAdsFragment target;

  /**
   * rlCall, rlMessage, imgShare and rlBack are also kept here as plain views, so unbind can remove
   * their click listeners after the fragment's own fields have been cleared.
   */
  private View view_rlCall;

  private View view_rlMessage;

  private View view_imgShare;

  private View view_rlBack;

  @UiThread
  public DetailAdsFragment_ViewBinding(final DetailAdsFragment target, View source) {
    this.target = target;

    // Reused as a scratch variable for each of the four click lookups in turn.
    View view;
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", BaseLinearLayout.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btnCall, "field 'btnCall'", BaseTextView.class);
    target.btnMessage = Utils.findRequiredViewAsType(source, R.id.btnMessage, "field 'btnMessage'", BaseTextView.class);
    target.scroolView = Utils.findRequiredViewAsType(source, R.id.scroolView, "field 'scroolView'", NestedScrollView.class);
    target.tvHeaderDetail = Utils.findRequiredViewAsType(source, R.id.tvHeaderDetail, "field 'tvHeaderDetail'", BaseTextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", BaseTextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", BaseLinearLayout.class);
    target.viewPrice = Utils.findRequiredViewAsType(source, R.id.viewPrice, "field 'viewPrice'", View.class);
    target.resultOneA = Utils.findRequiredViewAsType(source, R.id.resultOneA, "field 'resultOneA'", BaseLinearLayout.class);
    target.resultOneATitle = Utils.findRequiredViewAsType(source, R.id.resultOneATitle, "field 'resultOneATitle'", BaseTextView.class);
    target.resultOneBFacilityTitle = Utils.findRequiredViewAsType(source, R.id.resultOneBFacilityTitle, "field 'resultOneBFacilityTitle'", BaseTextView.class);
    target.resultOneBFacility = Utils.findRequiredViewAsType(source, R.id.resultOneBFacility, "field 'resultOneBFacility'", BaseLinearLayout.class);
    target.resultTwoA = Utils.findRequiredViewAsType(source, R.id.resultTwoA, "field 'resultTwoA'", BaseLinearLayout.class);
    target.resultTwoATitle = Utils.findRequiredViewAsType(source, R.id.resultTwoATitle, "field 'resultTwoATitle'", BaseTextView.class);
    target.resultTwoDescription = Utils.findRequiredViewAsType(source, R.id.resultTwoDescription, "field 'resultTwoDescription'", BaseLinearLayout.class);
    target.resultThreeVideoAds = Utils.findRequiredViewAsType(source, R.id.resultThreeVideoAds, "field 'resultThreeVideoAds'", BaseLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", BaseImageView.class);
    target.rlPager = Utils.findRequiredViewAsType(source, R.id.rlPager, "field 'rlPager'", BaseRelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The ids collapsing_toolbar and anim_toolbar use underscores while the fields are camel case;
    // the quoted text names the field, not the id.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.animToolbar = Utils.findRequiredViewAsType(source, R.id.anim_toolbar, "field 'animToolbar'", BaseToolbar.class);
    target.rlCall = Utils.findRequiredViewAsType(source, R.id.rlCall, "field 'rlCall'", BaseRelativeLayout.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage, "field 'rlMessage'", BaseRelativeLayout.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rlMap, "field 'rlMap'", BaseRelativeLayout.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rlLocation, "field 'rlLocation'", BaseRelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    // rlCall, already stored in a typed field above, is looked up a second time here as a plain
    // View for click wiring. Both lookups return the same view, and the quoted method name appears
    // in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.rlCall, "method 'onViewClicked'");
    view_rlCall = view;
    // ButterKnife's DebouncingOnClickListener lets one click through and ignores further clicks
    // until the main thread runs a posted reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onViewClicked, which receives the clicked view so it can
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMessage, "method 'onViewClicked'");
    view_rlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "method 'onViewClicked'");
    view_imgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onViewClicked'");
    view_rlBack = view;
    // The order of the four registrations doesn't matter; each view gets its own listener
    // instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this twice throws, since the first call sets target to null. Clearing the fields lets
   * the fragment drop its references to views of a layout that is going away.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still clear the
    // fragment's fields.
    DetailAdsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.webView = null;
    target.llButton = null;
    target.btnCall = null;
    target.btnMessage = null;
    target.scroolView = null;
    target.tvHeaderDetail = null;
    target.pager = null;
    target.indicator = null;
    target.tvLocation = null;
    target.rlPrice = null;
    target.viewPrice = null;
    target.resultOneA = null;
    target.resultOneATitle = null;
    target.resultOneBFacilityTitle = null;
    target.resultOneBFacility = null;
    target.resultTwoA = null;
    target.resultTwoATitle = null;
    target.resultTwoDescription = null;
    target.resultThreeVideoAds = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.imgShare = null;
    target.rlPager = null;
    target.loadingView = null;
    target.appbar = null;
    target.collapsingToolbar = null;
    target.animToolbar = null;
    target.rlCall = null;
    target.rlMessage = null;
    target.rlMap = null;
    target.rlLocation = null;
    target.rlBack = null;
    // Each anonymous listener captured target, so removing the listeners keeps the views from
    // holding the fragment. The view_ fields are then nulled so this binding no longer holds the
    // views.
    view_rlCall.setOnClickListener(null);
    view_rlCall = null;
    view_rlMessage.setOnClickListener(null);
    view_rlMessage = null;
    view_imgShare.setOnClickListener(null);
    view_imgShare = null;
    view_rlBack.setOnClickListener(null);
    view_rlBack = null;
  }
}
