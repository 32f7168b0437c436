/*
 * Connects EditEstateFragment to its inflated layout: the constructor looks up each view by id in
 * the source view, checks its type and stores it in the matching fragment field. It then gives
 * eight of those views a click listener that forwards to the fragment's onViewClicked. The eight
 * clicked views are also held here so that unbind can detach their listeners. unbind reverses the
 * constructor's work by nulling every bound field of the fragment, and may be called only once per
 * binding. The constructor must run before unbind, and it is marked for the UI thread.
 */
package ir.cynorix.delta.edit;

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

/**
 * The ButterKnife binding of EditEstateFragment: finds its @BindView views and wires its @OnClick methods,
 * as butterknife-compiler writes it (no annotation processor runs in this build).
 */
public class EditEstateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EditEstateFragment target;

  /**
   * This and the next seven fields keep the views that got click listeners, one per listener, so
   * unbind can clear them without looking the views up again.
   */
  private View view_btnWarehouse;

  private View view_btnRegisterWithPhotos;

  private View view_btnPaking;

  private View view_region_layout;

  private View view_btnRegisterWithoutPhotos;

  private View view_btnElevator;

  private View view_btnLoan;

  private View view_rlChangeCity;

  /**
   * source is the root the ids are searched under; each lookup covers source and its descendants,
   * so every id below must exist in that tree.
   */
  @UiThread
  public EditEstateFragment_ViewBinding(final EditEstateFragment target, View source) {
    this.target = target;

    // Reused for each of the eight click targets in turn.
    View view;
    // Each findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
    // id is absent or the view is not of the given class, so a layout change that drops or retypes
    // a view fails here rather than later.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.sectionOne = Utils.findRequiredViewAsType(source, R.id.section_one, "field 'sectionOne'", BaseLinearLayout.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", BaseTextView.class);
    // The view with id title is stored in titleText; field and id names differ here.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", BaseTextView.class);
    target.regionLayout = Utils.findRequiredViewAsType(source, R.id.region_layout, "field 'regionLayout'", LocationView.class);
    target.imgCheckParking = Utils.findRequiredViewAsType(source, R.id.imgCheckParking, "field 'imgCheckParking'", BaseImageView.class);
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tvParking, "field 'tvParking'", BaseTextView.class);
    target.imgElevator = Utils.findRequiredViewAsType(source, R.id.imgElevator, "field 'imgElevator'", BaseImageView.class);
    target.tvElevator = Utils.findRequiredViewAsType(source, R.id.tvElevator, "field 'tvElevator'", BaseTextView.class);
    target.imgWarehouse = Utils.findRequiredViewAsType(source, R.id.imgWarehouse, "field 'imgWarehouse'", BaseImageView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tvWarehouse, "field 'tvWarehouse'", BaseTextView.class);
    // btnLoan, btnPaking, btnElevator and btnWarehouse are both fields and click targets; the same
    // views are found again below with findRequiredView to attach listeners.
    target.btnLoan = Utils.findRequiredViewAsType(source, R.id.btnLoan, "field 'btnLoan'", BaseTextView.class);
    target.btnPaking = Utils.findRequiredViewAsType(source, R.id.btnPaking, "field 'btnPaking'", BaseRelativeLayout.class);
    target.btnElevator = Utils.findRequiredViewAsType(source, R.id.btnElevator, "field 'btnElevator'", BaseRelativeLayout.class);
    target.btnWarehouse = Utils.findRequiredViewAsType(source, R.id.btnWarehouse, "field 'btnWarehouse'", BaseRelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", CustomEditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", CustomEditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", CustomEditText.class);
    target.llSelectPic = Utils.findRequiredViewAsType(source, R.id.llSelectPic, "field 'llSelectPic'", BaseLinearLayout.class);
    target.rvDelete = Utils.findRequiredViewAsType(source, R.id.rvDelete, "field 'rvDelete'", RecyclerView.class);
    target.rlChangeCity = Utils.findRequiredViewAsType(source, R.id.rlChangeCity, "field 'rlChangeCity'", BaseRelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.btnRegisterWithPhotos = Utils.findRequiredViewAsType(source, R.id.btnRegisterWithPhotos, "field 'btnRegisterWithPhotos'", BaseTextView.class);
    target.btnRegisterWithoutPhotos = Utils.findRequiredViewAsType(source, R.id.btnRegisterWithoutPhotos, "field 'btnRegisterWithoutPhotos'", BaseTextView.class);
    target.rvSelectedPic = Utils.findRequiredViewAsType(source, R.id.rvSelectedPic, "field 'rvSelectedPic'", RecyclerView.class);
    // scroolView is bound as a ScrollView, a framework class, while most other views here are the
    // project's Base or custom types.
    target.scroolView = Utils.findRequiredViewAsType(source, R.id.scroolView, "field 'scroolView'", ScrollView.class);
    target.sectionThree = Utils.findRequiredViewAsType(source, R.id.section_three, "field 'sectionThree'", BaseLinearLayout.class);
    target.tvTextDelete = Utils.findRequiredViewAsType(source, R.id.tvTextDelete, "field 'tvTextDelete'", BaseTextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", BaseLinearLayout.class);
    target.llFacilities = Utils.findRequiredViewAsType(source, R.id.llFacilities, "field 'llFacilities'", BaseLinearLayout.class);
    target.tvTxtDescMaxSelectPic = Utils.findRequiredViewAsType(source, R.id.tvTxtDescMaxSelectPic, "field 'tvTxtDescMaxSelectPic'", BaseTextView.class);
    target.cvRegisterWithoutPhotos = Utils.findRequiredViewAsType(source, R.id.cvRegisterWithoutPhotos, "field 'cvRegisterWithoutPhotos'", CardView.class);
    target.cvRegisterWithPhotos = Utils.findRequiredViewAsType(source, R.id.cvRegisterWithPhotos, "field 'cvRegisterWithPhotos'", CardView.class);
    // viewDownFacility and viewTopFacility are checked only as View, so a view of any type with
    // these ids passes.
    target.viewDownFacility = Utils.findRequiredViewAsType(source, R.id.viewDownFacility, "field 'viewDownFacility'", View.class);
    target.viewTopFacility = Utils.findRequiredViewAsType(source, R.id.viewTopFacility, "field 'viewTopFacility'", View.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs its
    // posted re-enable, so a fast double tap calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.btnWarehouse, "method 'onViewClicked'");
    view_btnWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view itself, so onViewClicked is one entry point for
        // all eight views and can tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegisterWithPhotos, "method 'onViewClicked'");
    view_btnRegisterWithPhotos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPaking, "method 'onViewClicked'");
    view_btnPaking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener is set on the whole LocationView that was bound as regionLayout above, not on a
    // child of it.
    view = Utils.findRequiredView(source, R.id.region_layout, "method 'onViewClicked'");
    view_region_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegisterWithoutPhotos, "method 'onViewClicked'");
    view_btnRegisterWithoutPhotos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnElevator, "method 'onViewClicked'");
    view_btnElevator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnLoan is a BaseTextView, not a layout like the other three toggles; findRequiredView
    // returns a plain View, so the type does not matter for the listener.
    view = Utils.findRequiredView(source, R.id.btnLoan, "method 'onViewClicked'");
    view_btnLoan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlChangeCity is the last click target; these eight lookups match the eight view_ fields one
    // for one.
    view = Utils.findRequiredView(source, R.id.rlChangeCity, "method 'onViewClicked'");
    view_rlChangeCity = view;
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
    EditEstateFragment target = this.target;
    // A second call, after target was cleared, fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound field of the fragment is null, so fragment code that reads one of
    // them after unbind gets null, not a view of the old layout.
    target.loadingView = null;
    target.sectionOne = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.tvTitle = null;
    target.tvCityTitle = null;
    target.titleText = null;
    target.regionLayout = null;
    target.imgCheckParking = null;
    target.tvParking = null;
    target.imgElevator = null;
    target.tvElevator = null;
    target.imgWarehouse = null;
    target.tvWarehouse = null;
    target.btnLoan = null;
    target.btnPaking = null;
    target.btnElevator = null;
    target.btnWarehouse = null;
    target.rlBack = null;
    target.edtEmail = null;
    target.edtName = null;
    target.edtMobile = null;
    target.llSelectPic = null;
    target.rvDelete = null;
    target.rlChangeCity = null;
    target.imgBack = null;
    target.rlContacrt = null;
    target.btnRegisterWithPhotos = null;
    target.btnRegisterWithoutPhotos = null;
    target.rvSelectedPic = null;
    target.scroolView = null;
    target.sectionThree = null;
    target.tvTextDelete = null;
    target.llButton = null;
    target.llFacilities = null;
    target.tvTxtDescMaxSelectPic = null;
    target.cvRegisterWithoutPhotos = null;
    target.cvRegisterWithPhotos = null;
    target.viewDownFacility = null;
    target.viewTopFacility = null;
    target.roundedLoadingView = null;
    target.root = null;
    // Each anonymous listener holds the fragment through the captured target, so removing it from
    // the view cuts that link before the stored reference is dropped.
    view_btnWarehouse.setOnClickListener(null);
    view_btnWarehouse = null;
    view_btnRegisterWithPhotos.setOnClickListener(null);
    view_btnRegisterWithPhotos = null;
    view_btnPaking.setOnClickListener(null);
    view_btnPaking = null;
    view_region_layout.setOnClickListener(null);
    view_region_layout = null;
    view_btnRegisterWithoutPhotos.setOnClickListener(null);
    view_btnRegisterWithoutPhotos = null;
    view_btnElevator.setOnClickListener(null);
    view_btnElevator = null;
    view_btnLoan.setOnClickListener(null);
    view_btnLoan = null;
    view_rlChangeCity.setOnClickListener(null);
    // After this, every field of this binding is null and there is nothing left to unbind.
    view_rlChangeCity = null;
  }
}
