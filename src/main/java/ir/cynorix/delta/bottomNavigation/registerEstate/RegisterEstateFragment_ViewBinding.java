/*
 * Binds a RegisterEstateFragment to the views of its inflated layout and later releases them. The
 * constructor finds each required view by id under the source view, casts it to the type of the
 * matching fragment field and assigns it there. Ten of those views also get a click listener that
 * forwards to the fragment's onViewClicked, and this object keeps its own reference to each of
 * them. The constructor must run before unbind, and unbind may run only once. Unbind clears every
 * fragment field, removes the ten listeners and drops the kept references, so the fragment's view
 * fields are usable only between the two calls.
 */
package ir.cynorix.delta.bottomNavigation.registerEstate;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.CustomSwitchButton;
import ir.cynorix.delta.customView.LocationView;
import ir.cynorix.delta.customView.RoundedLoadingView;

/**
 * Implementing Unbinder lets the fragment hold a single handle and release every binding by
 * calling unbind.
 */
public class RegisterEstateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets it to null, and a null value is how a second unbind call
   * is detected.
   */
  private RegisterEstateFragment target;

  /**
   * This and the nine fields below keep the views that have click listeners, separate from the
   * fragment's own fields. Unbind nulls the fragment fields first and can still reach these views
   * afterward to remove their listeners.
   */
  private View rlChangeCityView;

  private View propertyTypeLayoutView;

  private View areaLayoutView;

  private View regionLayoutView;

  private View btnPakingView;

  private View btnElevatorView;

  private View btnWarehouseView;

  private View btnLoanView;

  private View btnRegisterWithPhotosView;

  private View btnRegisterWithoutPhotosView;

  /**
   * Every lookup and listener assignment touches views, so the constructor must run on the main
   * thread. If an id is missing from the source hierarchy, or a view has a different type than its
   * field, construction fails with an exception whose message quotes the description string passed
   * alongside it.
   */
  @UiThread
  public RegisterEstateFragment_ViewBinding(final RegisterEstateFragment target, View source) {
    this.target = target;

    // Reused scratch variable that holds the uncast view for each binding that also needs a click
    // listener.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", BaseTextView.class);
    // The lookup and the cast are split here so the uncast View can be saved and given a listener.
    // The description names both the field and the method, so an error about a missing view points
    // to both.
    view = Utils.findRequiredView(source, R.id.rlChangeCity, "field 'rlChangeCity' and method 'onViewClicked'");
    target.rlChangeCity = Utils.castView(view, R.id.rlChangeCity, "field 'rlChangeCity'", BaseRelativeLayout.class);
    rlChangeCityView = view;
    // The debouncing listener drops a click that arrives before the main thread handles the
    // re-enable posted by the previous click. As a result, a quick double tap calls onViewClicked
    // once. Because that gate is shared by all debouncing listeners, taps on two different buttons
    // in the same window also yield only the first call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        // All ten listeners pass the clicked view to the same method, so onViewClicked has to tell
        // the sources apart, for example by the view's id.
        target.onViewClicked(p_clickView);
      }
    });
    // The property type, area and region rows are LocationView instances. Each one is clickable
    // and routed to the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.propertyType_layout, "field 'propertyTypeLayout' and method 'onViewClicked'");
    target.propertyTypeLayout = Utils.castView(view, R.id.propertyType_layout, "field 'propertyTypeLayout'", LocationView.class);
    propertyTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        target.onViewClicked(p_clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_layout, "field 'areaLayout' and method 'onViewClicked'");
    target.areaLayout = Utils.castView(view, R.id.area_layout, "field 'areaLayout'", LocationView.class);
    areaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        target.onViewClicked(p_clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.region_layout, "field 'regionLayout' and method 'onViewClicked'");
    target.regionLayout = Utils.castView(view, R.id.region_layout, "field 'regionLayout'", LocationView.class);
    regionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        target.onViewClicked(p_clickView);
      }
    });
    // The three text inputs get no listener from this class. Their contents are read or watched by
    // the fragment itself.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", CustomEditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", CustomEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", CustomEditText.class);
    // The parking, elevator and warehouse toggles are bound as layouts, not buttons, so the whole
    // row is the click target. Their icon and label children are bound separately further down.
    view = Utils.findRequiredView(source, R.id.btnPaking, "field 'btnPaking' and method 'onViewClicked'");
    target.btnPaking = Utils.castView(view, R.id.btnPaking, "field 'btnPaking'", BaseRelativeLayout.class);
    btnPakingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        target.onViewClicked(p_clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnElevator, "field 'btnElevator' and method 'onViewClicked'");
    target.btnElevator = Utils.castView(view, R.id.btnElevator, "field 'btnElevator'", BaseRelativeLayout.class);
    btnElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        target.onViewClicked(p_clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWarehouse, "field 'btnWarehouse' and method 'onViewClicked'");
    target.btnWarehouse = Utils.castView(view, R.id.btnWarehouse, "field 'btnWarehouse'", BaseRelativeLayout.class);
    btnWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        target.onViewClicked(p_clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoan, "field 'btnLoan' and method 'onViewClicked'");
    // Unlike the three facility rows, the loan toggle is a BaseTextView. If the layout changes
    // this view's type, the cast here fails at bind time.
    target.btnLoan = Utils.castView(view, R.id.btnLoan, "field 'btnLoan'", BaseTextView.class);
    btnLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        target.onViewClicked(p_clickView);
      }
    });
    // From here on, views are only assigned to fields and receive no listeners, so unbind has
    // nothing to detach for them.
    target.rvSelectedPic = Utils.findRequiredViewAsType(source, R.id.rvSelectedPic, "field 'rvSelectedPic'", RecyclerView.class);
    target.llSelectPic = Utils.findRequiredViewAsType(source, R.id.llSelectPic, "field 'llSelectPic'", BaseLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRegisterWithPhotos, "field 'btnRegisterWithPhotos' and method 'onViewClicked'");
    target.btnRegisterWithPhotos = Utils.castView(view, R.id.btnRegisterWithPhotos, "field 'btnRegisterWithPhotos'", BaseTextView.class);
    btnRegisterWithPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        target.onViewClicked(p_clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegisterWithoutPhotos, "field 'btnRegisterWithoutPhotos' and method 'onViewClicked'");
    target.btnRegisterWithoutPhotos = Utils.castView(view, R.id.btnRegisterWithoutPhotos, "field 'btnRegisterWithoutPhotos'", BaseTextView.class);
    btnRegisterWithoutPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clickView) {
        target.onViewClicked(p_clickView);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", BaseLinearLayout.class);
    target.llFacilities = Utils.findRequiredViewAsType(source, R.id.llFacilities, "field 'llFacilities'", BaseLinearLayout.class);
    target.sectionThree = Utils.findRequiredViewAsType(source, R.id.section_three, "field 'sectionThree'", BaseLinearLayout.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.tvTxtDescMaxSelectPic = Utils.findRequiredViewAsType(source, R.id.tvTxtDescMaxSelectPic, "field 'tvTxtDescMaxSelectPic'", BaseTextView.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    target.scroolView = Utils.findRequiredViewAsType(source, R.id.scroolView, "field 'scroolView'", ScrollView.class);
    target.imgCheckParking = Utils.findRequiredViewAsType(source, R.id.imgCheckParking, "field 'imgCheckParking'", BaseImageView.class);
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tvParking, "field 'tvParking'", BaseTextView.class);
    target.imgElevator = Utils.findRequiredViewAsType(source, R.id.imgElevator, "field 'imgElevator'", BaseImageView.class);
    target.tvElevator = Utils.findRequiredViewAsType(source, R.id.tvElevator, "field 'tvElevator'", BaseTextView.class);
    target.imgWarehouse = Utils.findRequiredViewAsType(source, R.id.imgWarehouse, "field 'imgWarehouse'", BaseImageView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tvWarehouse, "field 'tvWarehouse'", BaseTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.cvRegisterWithPhotos = Utils.findRequiredViewAsType(source, R.id.cvRegisterWithPhotos, "field 'cvRegisterWithPhotos'", CardView.class);
    target.cvRegisterWithoutPhotos = Utils.findRequiredViewAsType(source, R.id.cvRegisterWithoutPhotos, "field 'cvRegisterWithoutPhotos'", CardView.class);
    target.cardFirst = Utils.findRequiredViewAsType(source, R.id.card_first, "field 'cardFirst'", CustomSwitchButton.class);
    // These two are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.viewTopFacility = Utils.findRequiredView(source, R.id.viewTopFacility, "field 'viewTopFacility'");
    target.viewDownFacility = Utils.findRequiredView(source, R.id.viewDownFacility, "field 'viewDownFacility'");
    target.rlFilterChange = Utils.findRequiredViewAsType(source, R.id.rlFilterChange, "field 'rlFilterChange'", BaseRelativeLayout.class);
  }

  /**
   * Unbind is marked CallSuper, so any override must call this version. Otherwise the fragment
   * fields and listeners would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first because the field itself is nulled before the
    // fragment's fields are cleared.
    RegisterEstateFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before any other work means that even if a later step throws, a retry is
    // rejected rather than run again.
    this.target = null;

    // Clearing every view field means a fragment instance that outlives its view no longer holds
    // the old hierarchy. Any access after this point sees null.
    target.imgBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.tvCityTitle = null;
    target.rlChangeCity = null;
    target.propertyTypeLayout = null;
    target.areaLayout = null;
    target.regionLayout = null;
    target.edtName = null;
    target.edtMobile = null;
    target.edtEmail = null;
    target.btnPaking = null;
    target.btnElevator = null;
    target.btnWarehouse = null;
    target.btnLoan = null;
    target.rvSelectedPic = null;
    target.llSelectPic = null;
    target.btnRegisterWithPhotos = null;
    target.btnRegisterWithoutPhotos = null;
    target.llButton = null;
    target.llFacilities = null;
    target.sectionThree = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.tvTxtDescMaxSelectPic = null;
    target.roundedLoadingView = null;
    target.scroolView = null;
    target.imgCheckParking = null;
    target.tvParking = null;
    target.imgElevator = null;
    target.tvElevator = null;
    target.imgWarehouse = null;
    target.tvWarehouse = null;
    target.root = null;
    target.cvRegisterWithPhotos = null;
    target.cvRegisterWithoutPhotos = null;
    target.cardFirst = null;
    target.viewTopFacility = null;
    target.viewDownFacility = null;
    target.rlFilterChange = null;

    // Each anonymous listener captures the fragment. Removing it stops a view that is still
    // referenced elsewhere from keeping the fragment reachable or dispatching clicks to an unbound
    // fragment.
    rlChangeCityView.setOnClickListener(null);
    rlChangeCityView = null;
    propertyTypeLayoutView.setOnClickListener(null);
    propertyTypeLayoutView = null;
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    regionLayoutView.setOnClickListener(null);
    regionLayoutView = null;
    btnPakingView.setOnClickListener(null);
    btnPakingView = null;
    btnElevatorView.setOnClickListener(null);
    btnElevatorView = null;
    btnWarehouseView.setOnClickListener(null);
    btnWarehouseView = null;
    btnLoanView.setOnClickListener(null);
    btnLoanView = null;
    btnRegisterWithPhotosView.setOnClickListener(null);
    btnRegisterWithPhotosView = null;
    btnRegisterWithoutPhotosView.setOnClickListener(null);
    // After this line, the object holds no references to views or to the fragment and cannot be
    // bound again.
    btnRegisterWithoutPhotosView = null;
  }
}
