/*
 * Connects RegisterRequestFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's field. It then gives five views click
 * listeners that forward to the fragment's single onViewClicked. unbind clears those fields and
 * listeners and drops its own references, and it may run once only. The constructor must run on
 * the inflated view before the fragment touches any of these fields, and after unbind they are all
 * null again.
 */
package ir.cynorix.delta.bottomNavigation.registerRequest;

import android.view.View;
import android.widget.ScrollView;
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
import ir.cynorix.delta.customView.CustomMultiLineEditText;
import ir.cynorix.delta.customView.CustomSwitchButton;
import ir.cynorix.delta.customView.LocationView;
import ir.cynorix.delta.customView.RoundedLoadingView;

/**
 * The ButterKnife binding of RegisterRequestFragment: finds its @BindView views and wires its @OnClick methods,
 * as butterknife-compiler writes it (no annotation processor runs in this build).
 */
public class RegisterRequestFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it becomes null once unbound, which is how a
   * second unbind is detected.
   */
  private RegisterRequestFragment target;

  /**
   * Each of these holds a view that got a click listener, so unbind can detach it even after the
   * fragment's fields are cleared.
   */
  private View view_area_layout;

  private View view_propertyType_layout;

  private View view_region_layout;

  private View view_rlChangeCity;

  private View view_btnRegisterPayment;

  /**
   * Runs on the main thread because it touches views.
   */
  @UiThread
  public RegisterRequestFragment_ViewBinding(final RegisterRequestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent from the layout or the view has another type. A layout change therefore fails here at
    // bind time, not later on first use.
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.rlFilterChange = Utils.findRequiredViewAsType(source, R.id.rlFilterChange, "field 'rlFilterChange'", BaseRelativeLayout.class);
    target.rlChangeCity = Utils.findRequiredViewAsType(source, R.id.rlChangeCity, "field 'rlChangeCity'", BaseRelativeLayout.class);
    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", BaseTextView.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    // The id uses underscores while the field is camel case; the description string carries the
    // field name for the error message.
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LocationView.class);
    target.regionLayout = Utils.findRequiredViewAsType(source, R.id.region_layout, "field 'regionLayout'", LocationView.class);
    target.propertyTypeLayout = Utils.findRequiredViewAsType(source, R.id.propertyType_layout, "field 'propertyTypeLayout'", LocationView.class);
    target.cardFirst = Utils.findRequiredViewAsType(source, R.id.card_first, "field 'cardFirst'", CustomSwitchButton.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", CustomEditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", CustomEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", CustomEditText.class);
    target.edtRangePrice = Utils.findRequiredViewAsType(source, R.id.edtRangePrice, "field 'edtRangePrice'", CustomEditText.class);
    target.edtRangeSquare = Utils.findRequiredViewAsType(source, R.id.edtRangeSquare, "field 'edtRangeSquare'", CustomEditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", CustomMultiLineEditText.class);
    target.edtMortgagePrice = Utils.findRequiredViewAsType(source, R.id.edtMortgagePrice, "field 'edtMortgagePrice'", CustomEditText.class);
    target.edtRangeRent = Utils.findRequiredViewAsType(source, R.id.edtRangeRent, "field 'edtRangeRent'", CustomEditText.class);
    target.btnRegisterPayment = Utils.findRequiredViewAsType(source, R.id.btnRegisterPayment, "field 'btnRegisterPayment'", BaseTextView.class);
    target.tvTxtDescPayment = Utils.findRequiredViewAsType(source, R.id.tvTxtDescPayment, "field 'tvTxtDescPayment'", BaseTextView.class);
    target.scroolView = Utils.findRequiredViewAsType(source, R.id.scroolView, "field 'scroolView'", ScrollView.class);
    // The same view is looked up again as a plain View, with the method name as its error
    // description.
    view = Utils.findRequiredView(source, R.id.area_layout, "method 'onViewClicked'");
    view_area_layout = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its posted reset. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the single onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.propertyType_layout, "method 'onViewClicked'");
    view_propertyType_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.region_layout, "method 'onViewClicked'");
    view_region_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangeCity, "method 'onViewClicked'");
    view_rlChangeCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The payment button shares onViewClicked with the pickers and the city row; the fragment
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btnRegisterPayment, "method 'onViewClicked'");
    view_btnRegisterPayment = view;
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
    RegisterRequestFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    // Nulling the fields lets the views be collected once the fragment's view is gone, even while
    // the fragment itself lives on.
    target.rlContacrt = null;
    target.tvFilterDetail = null;
    target.tvFilterTitle = null;
    target.imgBack = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlFilterChange = null;
    target.rlChangeCity = null;
    target.tvCityTitle = null;
    target.roundedLoadingView = null;
    target.root = null;
    target.areaLayout = null;
    target.regionLayout = null;
    target.propertyTypeLayout = null;
    target.cardFirst = null;
    target.edtMobile = null;
    target.edtName = null;
    target.edtEmail = null;
    target.edtRangePrice = null;
    target.edtRangeSquare = null;
    target.edtDescription = null;
    target.edtMortgagePrice = null;
    target.edtRangeRent = null;
    target.btnRegisterPayment = null;
    target.tvTxtDescPayment = null;
    target.scroolView = null;
    // The listeners hold the fragment, so removing them stops the views from keeping it reachable.
    view_area_layout.setOnClickListener(null);
    view_area_layout = null;
    view_propertyType_layout.setOnClickListener(null);
    view_propertyType_layout = null;
    view_region_layout.setOnClickListener(null);
    view_region_layout = null;
    view_rlChangeCity.setOnClickListener(null);
    view_rlChangeCity = null;
    view_btnRegisterPayment.setOnClickListener(null);
    view_btnRegisterPayment = null;
  }
}
