/*
 * Connects a DemandFilterFragment to its inflated layout. The constructor looks up fifteen views
 * in the given root, stores each in the matching fragment field, and routes taps on eight of them
 * to the fragment's single onViewClicked handler. Those eight clickable views are also kept here
 * so unbind can detach their listeners. The constructor must run before the fragment reads any
 * bound field. unbind reverses it once, and a second call throws.
 */
package ir.cynorix.delta.demand;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.CustomSwitchButton;
import ir.cynorix.delta.customView.LocationView;

public class DemandFilterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private DemandFilterFragment target;

  /**
   * The eight View fields below hold the clickable views apart from the fragment's typed fields,
   * so their listeners can still be removed after the fragment's fields have been cleared.
   */
  private View rlBackView;

  private View propertyTypeLayoutView;

  private View areaLayoutView;

  private View fromDateLayoutView;

  private View toDateLayoutView;

  private View btnSearchView;

  private View btnCancelView;

  private View rlFilterChangeView;

  @UiThread
  public DemandFilterFragment_ViewBinding(final DemandFilterFragment target, View source) {
    this.target = target;

    // Reused temporary for each view that needs both a typed field and a click listener.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackView = view;
    // The debounced listener forwards the tapped view itself, so the fragment's one onViewClicked
    // tells the eight sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.edtCodeRequest = Utils.findRequiredViewAsType(source, R.id.edtCodeRequest, "field 'edtCodeRequest'", CustomEditText.class);
    // The four LocationView rows (propertyType, area, from_date, to_date) follow the same order:
    // find, cast into the field, remember the view, then attach the listener.
    view = Utils.findRequiredView(source, R.id.propertyType_layout, "field 'propertyTypeLayout' and method 'onViewClicked'");
    target.propertyTypeLayout = Utils.castView(view, R.id.propertyType_layout, "field 'propertyTypeLayout'", LocationView.class);
    propertyTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_layout, "field 'areaLayout' and method 'onViewClicked'");
    target.areaLayout = Utils.castView(view, R.id.area_layout, "field 'areaLayout'", LocationView.class);
    areaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_date_layout, "field 'fromDateLayout' and method 'onViewClicked'");
    target.fromDateLayout = Utils.castView(view, R.id.from_date_layout, "field 'fromDateLayout'", LocationView.class);
    fromDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_layout, "field 'toDateLayout' and method 'onViewClicked'");
    target.toDateLayout = Utils.castView(view, R.id.to_date_layout, "field 'toDateLayout'", LocationView.class);
    toDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", BaseTextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", BaseTextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // cardFirst and tvFilterChnage are bound as fields only and get no click handler here.
    target.cardFirst = Utils.findRequiredViewAsType(source, R.id.card_first, "field 'cardFirst'", CustomSwitchButton.class);
    target.tvFilterChnage = Utils.findRequiredViewAsType(source, R.id.tvFilterChnage, "field 'tvFilterChnage'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rlFilterChange, "field 'rlFilterChange' and method 'onViewClicked'");
    target.rlFilterChange = Utils.castView(view, R.id.rlFilterChange, "field 'rlFilterChange'", BaseRelativeLayout.class);
    rlFilterChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views of this layout.
    target.imgBack = null;
    target.rlBack = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.edtCodeRequest = null;
    target.propertyTypeLayout = null;
    target.areaLayout = null;
    target.fromDateLayout = null;
    target.toDateLayout = null;
    target.btnSearch = null;
    target.btnCancel = null;
    target.cardFirst = null;
    target.tvFilterChnage = null;
    target.rlFilterChange = null;

    // Clearing each listener removes the anonymous objects that capture target, so the views no
    // longer keep the fragment reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    propertyTypeLayoutView.setOnClickListener(null);
    propertyTypeLayoutView = null;
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    fromDateLayoutView.setOnClickListener(null);
    fromDateLayoutView = null;
    toDateLayoutView.setOnClickListener(null);
    toDateLayoutView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    rlFilterChangeView.setOnClickListener(null);
    rlFilterChangeView = null;
  }
}
