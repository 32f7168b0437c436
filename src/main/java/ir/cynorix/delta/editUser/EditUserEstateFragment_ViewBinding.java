/*
 * Wires EditUserEstateFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in a field of the fragment, and routes clicks on eight of those views to the
 * fragment's single onViewClicked method, which tells them apart by the View it receives. The
 * binding keeps the fragment and those eight clickable views in its own fields, so unbind can
 * later detach the listeners and null every view field on the fragment. The constructor needs a
 * layout that already contains all these ids, and unbind works once per instance; a second call
 * throws.
 */
package ir.cynorix.delta.editUser;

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
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.LocationView;
import ir.cynorix.delta.customView.RoundedLoadingView;

@SuppressWarnings("ALL")
public class EditUserEstateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, and a null value here is
   * how a repeated unbind is detected.
   */
  private EditUserEstateFragment target;

  /**
   * Each of these eight fields holds a view that got a click listener in the constructor. They are
   * kept here so unbind can still reach those views and remove their listeners after the
   * fragment's own fields are cleared.
   */
  private View rlChangeCityView;

  private View regionLayoutView;

  private View btnPakingView;

  private View btnElevatorView;

  private View btnWarehouseView;

  private View btnLoanView;

  private View btnRegisterWithPhotosView;

  private View btnRegisterWithoutPhotosView;

  /**
   * source is the root of the fragment's layout. Each lookup through Utils.findRequiredView or
   * findRequiredViewAsType throws when an id is missing or the view is not of the expected class,
   * and the quoted description names the failing field in the error message.
   */
  @UiThread
  public EditUserEstateFragment_ViewBinding(final EditUserEstateFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found as a plain View, cast for the
    // fragment field, saved in a field of this binding, and then given its listener.
    View view;
    target.sectionOne = Utils.findRequiredViewAsType(source, R.id.section_one, "field 'sectionOne'", BaseLinearLayout.class);
    target.tvTextDelete = Utils.findRequiredViewAsType(source, R.id.tvTextDelete, "field 'tvTextDelete'", BaseTextView.class);
    target.rvDelete = Utils.findRequiredViewAsType(source, R.id.rvDelete, "field 'rvDelete'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", BaseTextView.class);
    // The description names both the field and onViewClicked, so a missing view reports which of
    // the two bindings failed.
    view = Utils.findRequiredView(source, R.id.rlChangeCity, "field 'rlChangeCity' and method 'onViewClicked'");
    target.rlChangeCity = Utils.castView(view, R.id.rlChangeCity, "field 'rlChangeCity'", BaseRelativeLayout.class);
    rlChangeCityView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable step, so a fast double tap reaches onViewClicked once. The pattern is the same for
    // each of the eight clickable views below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The region row is bound as a LocationView rather than a layout class, but it shares the same
    // click handler as the buttons.
    view = Utils.findRequiredView(source, R.id.region_layout, "field 'regionLayout' and method 'onViewClicked'");
    target.regionLayout = Utils.castView(view, R.id.region_layout, "field 'regionLayout'", LocationView.class);
    regionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", CustomEditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", CustomEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", CustomEditText.class);
    // The parking, elevator and warehouse toggles are bound here as layouts. Their icon and label
    // views are bound separately further down, without click listeners.
    view = Utils.findRequiredView(source, R.id.btnPaking, "field 'btnPaking' and method 'onViewClicked'");
    target.btnPaking = Utils.castView(view, R.id.btnPaking, "field 'btnPaking'", BaseRelativeLayout.class);
    btnPakingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnElevator, "field 'btnElevator' and method 'onViewClicked'");
    target.btnElevator = Utils.castView(view, R.id.btnElevator, "field 'btnElevator'", BaseRelativeLayout.class);
    btnElevatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWarehouse, "field 'btnWarehouse' and method 'onViewClicked'");
    target.btnWarehouse = Utils.castView(view, R.id.btnWarehouse, "field 'btnWarehouse'", BaseRelativeLayout.class);
    btnWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoan, "field 'btnLoan' and method 'onViewClicked'");
    // btnLoan and the two register buttons are text views. If the layout changes the class behind
    // any of these ids, castView throws at runtime unless the class passed here is changed to
    // match.
    target.btnLoan = Utils.castView(view, R.id.btnLoan, "field 'btnLoan'", BaseTextView.class);
    btnLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain fields from here on get no listener, so they need no saved copy in this binding
    // and are only nulled in unbind.
    target.rvSelectedPic = Utils.findRequiredViewAsType(source, R.id.rvSelectedPic, "field 'rvSelectedPic'", RecyclerView.class);
    target.llSelectPic = Utils.findRequiredViewAsType(source, R.id.llSelectPic, "field 'llSelectPic'", BaseLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRegisterWithPhotos, "field 'btnRegisterWithPhotos' and method 'onViewClicked'");
    target.btnRegisterWithPhotos = Utils.castView(view, R.id.btnRegisterWithPhotos, "field 'btnRegisterWithPhotos'", BaseTextView.class);
    btnRegisterWithPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegisterWithoutPhotos, "field 'btnRegisterWithoutPhotos' and method 'onViewClicked'");
    target.btnRegisterWithoutPhotos = Utils.castView(view, R.id.btnRegisterWithoutPhotos, "field 'btnRegisterWithoutPhotos'", BaseTextView.class);
    btnRegisterWithoutPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // Names such as scroolView and rlContacrt are assigned straight into the fragment, so they
    // must match the fragment's field names exactly, spelling included.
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
    // These two are found as plain View with no class check, so any view type in the layout is
    // accepted for them.
    target.viewTopFacility = Utils.findRequiredView(source, R.id.viewTopFacility, "field 'viewTopFacility'");
    target.viewDownFacility = Utils.findRequiredView(source, R.id.viewDownFacility, "field 'viewDownFacility'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    // The fragment field titleText is bound to the id title, not to an id of the same name as the
    // field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", BaseTextView.class);
  }

  /**
   * Releases all bindings so the fragment holds no references to the old view tree once this
   * returns. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view field is touched. A
    // second call therefore finds null and throws instead of clearing again.
    EditUserEstateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field assigned in the constructor is nulled here, so a field added to the
    // constructor needs a matching line in this block.
    target.sectionOne = null;
    target.tvTextDelete = null;
    target.rvDelete = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.tvCityTitle = null;
    target.rlChangeCity = null;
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
    target.viewTopFacility = null;
    target.viewDownFacility = null;
    target.loadingView = null;
    target.titleText = null;

    // Listeners are removed through the saved views, not the fragment fields, because those fields
    // are already null at this point. Removing them also drops each listener's captured reference
    // to the fragment.
    rlChangeCityView.setOnClickListener(null);
    rlChangeCityView = null;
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
    btnRegisterWithoutPhotosView = null;
  }
}
