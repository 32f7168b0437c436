/*
 * Binds the views of the consultant estate screen to fields of ConsultantEstateActivity and sends
 * clicks on rlBack and rlFilterChange to its onViewClicked method. The constructor finds each
 * required view by id under a source view, casts it to the field's declared type and stores it on
 * the activity. It also keeps the two clickable views so their listeners can be removed later.
 * unbind undoes all of this by nulling every bound field and detaching both listeners, and it may
 * run only once per binding.
 */
package ir.cynorix.delta.myEstate;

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

public class ConsultantEstateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and a second unbind call uses
   * that null to detect the repeat.
   */
  private ConsultantEstateActivity target;

  /**
   * Kept so unbind can remove the click listener it attached, even after the activity's own rlBack
   * field has been nulled.
   */
  private View rlBackListenedView;

  private View rlFilterChangeListenedView;

  /**
   * Searches the activity window's decor view, so the content view must already be set. Otherwise
   * every required lookup fails.
   */
  @UiThread
  public ConsultantEstateActivity_ViewBinding(ConsultantEstateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultantEstateActivity_ViewBinding(final ConsultantEstateActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    // The lookup message names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackListenedView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvCenterTitle'", BaseTextView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.tvFilterChnage = Utils.findRequiredViewAsType(source, R.id.tvFilterChnage, "field 'tvFilterChnage'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rlFilterChange, "field 'rlFilterChange' and method 'onViewClicked'");
    target.rlFilterChange = Utils.castView(view, R.id.rlFilterChange, "field 'rlFilterChange'", BaseRelativeLayout.class);
    rlFilterChangeListenedView = view;
    // Both clickable views share one handler. onViewClicked gets the clicked view and must tell
    // rlBack and rlFilterChange apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvConsultantEstateList = Utils.findRequiredViewAsType(source, R.id.rvConsultantEstateList, "field 'rvConsultantEstateList'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", ProgressBar.class);
    target.rlLoding = Utils.findRequiredViewAsType(source, R.id.rlLoding, "field 'rlLoding'", BaseRelativeLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", BaseTextView.class);
    target.rootEmptyView = Utils.findRequiredViewAsType(source, R.id.rootEmptyView, "field 'rootEmptyView'", BaseRelativeLayout.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
  }

  @Override
	@CallSuper
  public void unbind() {
    ConsultantEstateActivity target = this.target;
    // A second unbind fails loudly here instead of nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.tvCenterTitle = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.loadingView = null;
    target.tvFilterChnage = null;
    target.rlFilterChange = null;
    target.rvConsultantEstateList = null;
    target.rlProgress = null;
    target.rlLoding = null;
    target.tvEmptyView = null;
    target.rootEmptyView = null;
    target.roundedLoadingView = null;
    target.root = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable after unbind.
    rlBackListenedView.setOnClickListener(null);
    rlBackListenedView = null;
    rlFilterChangeListenedView.setOnClickListener(null);
    rlFilterChangeListenedView = null;
  }
}
