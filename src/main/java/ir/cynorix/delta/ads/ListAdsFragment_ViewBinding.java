/*
 * Connects a ListAdsFragment to the views of its inflated layout and undoes that connection later.
 * The constructor looks up each view by id, checks its type and stores it in the matching fragment
 * field. Six of those views also get a debounced click listener that forwards the tapped view to
 * the fragment's single onViewClicked method. The same six views are kept in this object's own
 * fields so that unbind can detach their listeners. unbind nulls everything and may run only once
 * per binding.
 */
package ir.cynorix.delta.ads;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseEditText;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.LoadingView;

public class ListAdsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; unbind sets it to null, and that is how a second unbind is detected and
   * rejected.
   */
  private ListAdsFragment target;

  /**
   * Views that carry click listeners are held here as well as in the fragment, so unbind can still
   * reach them after the fragment's fields are cleared.
   */
  private View rlBackView;

  private View rlFilterChangeView;

  private View changeCityView;

  private View realEstateSectorView;

  private View rlContractTypeView;

  private View btnClearView;

  @UiThread
  public ListAdsFragment_ViewBinding(final ListAdsFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is first found untyped so the
    // listener can go on the plain View, then cast for the fragment's field.
    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from the layout or the
    // view has a different class; the quoted text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    // The description names both the field and the click method, so a lookup failure reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackView = view;
    // Debounced listener, so a burst of rapid taps reaches the fragment as one call rather than
    // several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked with the tapped view, so the fragment must
        // tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.rvAddsList = Utils.findRequiredViewAsType(source, R.id.rvAddsList, "field 'rvAddsList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", BaseToolbar.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", ProgressBar.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tvContractType, "field 'tvContractType'", BaseTextView.class);
    target.countAds = Utils.findRequiredViewAsType(source, R.id.countAds, "field 'countAds'", BaseTextView.class);
    // Same find, cast, remember and listen sequence as for rlBack, here for the filter-change row.
    view = Utils.findRequiredView(source, R.id.rlFilterChange, "field 'rlFilterChange' and method 'onViewClicked'");
    target.rlFilterChange = Utils.castView(view, R.id.rlFilterChange, "field 'rlFilterChange'", BaseRelativeLayout.class);
    rlFilterChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilterChnage = Utils.findRequiredViewAsType(source, R.id.tvFilterChnage, "field 'tvFilterChnage'", BaseTextView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", BaseImageView.class);
    target.tvChangeCity = Utils.findRequiredViewAsType(source, R.id.tvChangeCity, "field 'tvChangeCity'", BaseTextView.class);
    // Clickable city selector; the text field beside it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.changeCity, "field 'changeCity' and method 'onViewClicked'");
    target.changeCity = Utils.castView(view, R.id.changeCity, "field 'changeCity'", BaseRelativeLayout.class);
    changeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", BaseTextView.class);
    // The layout id uses underscores while the field name is camel case; the cast and the error
    // text use the field name.
    view = Utils.findRequiredView(source, R.id.real_estate_sector, "field 'realEstateSector' and method 'onViewClicked'");
    target.realEstateSector = Utils.castView(view, R.id.real_estate_sector, "field 'realEstateSector'", BaseRelativeLayout.class);
    realEstateSectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Contract-type row, also routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlContractType, "field 'rlContractType' and method 'onViewClicked'");
    target.rlContractType = Utils.castView(view, R.id.rlContractType, "field 'rlContractType'", BaseRelativeLayout.class);
    rlContractTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.edtEstateCode = Utils.findRequiredViewAsType(source, R.id.edtEstateCode, "field 'edtEstateCode'", BaseEditText.class);
    // The clear button is an image view; only it, not the search button bound next, gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", BaseImageView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", BaseImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", BaseRelativeLayout.class);
    target.horizontalProgress = Utils.findRequiredViewAsType(source, R.id.horizontal_progress, "field 'horizontalProgress'", ProgressBar.class);
    // Last lookup; if any earlier lookup fails, the constructor ends with the exception and no
    // later field is set.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled, so the clearing below still has the fragment
    // to work on.
    ListAdsFragment target = this.target;
    // A second unbind, or one after the target was cleared, ends here with an exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field releases the fragment's references to the old view tree.
    target.imgBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.rvAddsList = null;
    target.loadingView = null;
    target.toolbarMain = null;
    target.rlLoading = null;
    target.tvContractType = null;
    target.countAds = null;
    target.rlFilterChange = null;
    target.tvFilterChnage = null;
    target.imgFilter = null;
    target.tvChangeCity = null;
    target.changeCity = null;
    target.tvLocation = null;
    target.realEstateSector = null;
    target.rlContractType = null;
    target.swipeRefresh = null;
    target.edtEstateCode = null;
    target.btnClear = null;
    target.btnSearch = null;
    target.rlSearch = null;
    target.horizontalProgress = null;
    target.empty = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that reference the fragment.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFilterChangeView.setOnClickListener(null);
    rlFilterChangeView = null;
    changeCityView.setOnClickListener(null);
    changeCityView = null;
    realEstateSectorView.setOnClickListener(null);
    realEstateSectorView = null;
    rlContractTypeView.setOnClickListener(null);
    rlContractTypeView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
