/*
 * Connects a SendToSiteDeltaNetFragment to the views of its inflated layout. The constructor finds
 * each required view by resource id under the given source view, casts it to the declared type and
 * stores it in a fragment field. For seven of those views it also installs a click listener that
 * forwards to the fragment's single onViewClicked method. The seven clickable views are kept in
 * this binder's own fields so that unbind can detach their listeners. unbind may run once only;
 * afterwards every bound fragment field is null and the binder no longer refers to the fragment.
 */
package ir.cynorix.delta.deltanet.sendToSite;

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

public class SendToSiteDeltaNetFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SendToSiteDeltaNetFragment target;

  /**
   * Kept apart from target.regionLayout because unbind nulls the fragment fields first and still
   * needs this reference to remove the listener; the other ClickTarget fields below serve the same
   * purpose for their views.
   */
  private View regionLayoutClickTarget;

  private View btnPakingClickTarget;

  private View btnElevatorClickTarget;

  private View btnWarehouseClickTarget;

  private View btnLoanClickTarget;

  private View btnRegisterWithPhotosClickTarget;

  private View btnRegisterWithoutPhotosClickTarget;

  /**
   * Must run on the UI thread, with source being the root of the fragment's inflated layout; any
   * id absent from that hierarchy makes the lookup throw, with the quoted field description in the
   * message, so layout ids and fragment fields must stay in step.
   */
  @UiThread
  public SendToSiteDeltaNetFragment_ViewBinding(final SendToSiteDeltaNetFragment target,
      View source) {
    this.target = target;

    // One reusable holder for each clickable view, so the same object can be cast into the
    // fragment field, remembered for unbind and given a listener.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    // Lookup and cast are split here, unlike for plain fields, so the untyped view can also be
    // saved in regionLayoutClickTarget; the description names both the field and the handler so a
    // failure points at either.
    view = Utils.findRequiredView(source, R.id.region_layout, "field 'regionLayout' and method 'onViewClicked'");
    target.regionLayout = Utils.castView(view, R.id.region_layout, "field 'regionLayout'", LocationView.class);
    regionLayoutClickTarget = view;
    // The debouncing listener suppresses rapid repeated clicks before passing the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this handler, so onViewClicked has to tell them apart by
        // the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", CustomEditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", CustomEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", CustomEditText.class);
    target.sectionTwo = Utils.findRequiredViewAsType(source, R.id.section_two, "field 'sectionTwo'", BaseLinearLayout.class);
    target.sectionThree = Utils.findRequiredViewAsType(source, R.id.section_three, "field 'sectionThree'", BaseLinearLayout.class);
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tvParking, "field 'tvParking'", BaseTextView.class);
    // Same pattern for the parking button: it is looked up, cast to BaseRelativeLayout, saved for
    // unbind and wired to the shared handler.
    view = Utils.findRequiredView(source, R.id.btnPaking, "field 'btnPaking' and method 'onViewClicked'");
    target.btnPaking = Utils.castView(view, R.id.btnPaking, "field 'btnPaking'", BaseRelativeLayout.class);
    btnPakingClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgElevator = Utils.findRequiredViewAsType(source, R.id.imgElevator, "field 'imgElevator'", BaseImageView.class);
    target.tvElevator = Utils.findRequiredViewAsType(source, R.id.tvElevator, "field 'tvElevator'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.btnElevator, "field 'btnElevator' and method 'onViewClicked'");
    target.btnElevator = Utils.castView(view, R.id.btnElevator, "field 'btnElevator'", BaseRelativeLayout.class);
    btnElevatorClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgWarehouse = Utils.findRequiredViewAsType(source, R.id.imgWarehouse, "field 'imgWarehouse'", BaseImageView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tvWarehouse, "field 'tvWarehouse'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.btnWarehouse, "field 'btnWarehouse' and method 'onViewClicked'");
    target.btnWarehouse = Utils.castView(view, R.id.btnWarehouse, "field 'btnWarehouse'", BaseRelativeLayout.class);
    btnWarehouseClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnLoan is cast to BaseTextView, not a layout class, so the element with this id must be of
    // that type or binding fails.
    view = Utils.findRequiredView(source, R.id.btnLoan, "field 'btnLoan' and method 'onViewClicked'");
    target.btnLoan = Utils.castView(view, R.id.btnLoan, "field 'btnLoan'", BaseTextView.class);
    btnLoanClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFacilities = Utils.findRequiredViewAsType(source, R.id.llFacilities, "field 'llFacilities'", BaseLinearLayout.class);
    // Bound as a plain View with no type check, so any view class at this id is accepted;
    // viewTopFacility below is handled the same way.
    target.viewDownFacility = Utils.findRequiredView(source, R.id.viewDownFacility, "field 'viewDownFacility'");
    target.tvTxtDescSelectPic = Utils.findRequiredViewAsType(source, R.id.tvTxtDescSelectPic, "field 'tvTxtDescSelectPic'", BaseTextView.class);
    target.tvTxtDescMaxSelectPic = Utils.findRequiredViewAsType(source, R.id.tvTxtDescMaxSelectPic, "field 'tvTxtDescMaxSelectPic'", BaseTextView.class);
    target.rvSelectedPic = Utils.findRequiredViewAsType(source, R.id.rvSelectedPic, "field 'rvSelectedPic'", RecyclerView.class);
    target.llSelectPic = Utils.findRequiredViewAsType(source, R.id.llSelectPic, "field 'llSelectPic'", BaseLinearLayout.class);
    // Both registration buttons go to the same handler; their CardView wrappers, bound further
    // down, get no listener here.
    view = Utils.findRequiredView(source, R.id.btnRegisterWithPhotos, "field 'btnRegisterWithPhotos' and method 'onViewClicked'");
    target.btnRegisterWithPhotos = Utils.castView(view, R.id.btnRegisterWithPhotos, "field 'btnRegisterWithPhotos'", BaseTextView.class);
    btnRegisterWithPhotosClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegisterWithoutPhotos, "field 'btnRegisterWithoutPhotos' and method 'onViewClicked'");
    target.btnRegisterWithoutPhotos = Utils.castView(view, R.id.btnRegisterWithoutPhotos, "field 'btnRegisterWithoutPhotos'", BaseTextView.class);
    btnRegisterWithoutPhotosClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroolView = Utils.findRequiredViewAsType(source, R.id.scroolView, "field 'scroolView'", ScrollView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.sectionOne = Utils.findRequiredViewAsType(source, R.id.section_one, "field 'sectionOne'", BaseLinearLayout.class);
    // The field titleText is bound from the id title, so the field name and the id cannot be
    // matched by name alone.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", BaseTextView.class);
    target.viewTopFacility = Utils.findRequiredView(source, R.id.viewTopFacility, "field 'viewTopFacility'");
    target.imgCheckParking = Utils.findRequiredViewAsType(source, R.id.imgCheckParking, "field 'imgCheckParking'", BaseImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    target.rlChangeCity = Utils.findRequiredViewAsType(source, R.id.rlChangeCity, "field 'rlChangeCity'", BaseRelativeLayout.class);
    target.cvRegisterWithPhotos = Utils.findRequiredViewAsType(source, R.id.cvRegisterWithPhotos, "field 'cvRegisterWithPhotos'", CardView.class);
    target.cvRegisterWithoutPhotos = Utils.findRequiredViewAsType(source, R.id.cvRegisterWithoutPhotos, "field 'cvRegisterWithoutPhotos'", CardView.class);
  }

  /**
   * Drops the fragment's view references so the old view hierarchy can be released; a second call
   * throws IllegalStateException because target is already null, and any subclass override must
   * call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the assignments below still have the
    // fragment to write to.
    SendToSiteDeltaNetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so none of them keeps the old views alive.
    target.imgBack = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.regionLayout = null;
    target.edtName = null;
    target.edtMobile = null;
    target.edtEmail = null;
    target.sectionTwo = null;
    target.sectionThree = null;
    target.tvParking = null;
    target.btnPaking = null;
    target.imgElevator = null;
    target.tvElevator = null;
    target.btnElevator = null;
    target.imgWarehouse = null;
    target.tvWarehouse = null;
    target.btnWarehouse = null;
    target.btnLoan = null;
    target.llFacilities = null;
    target.viewDownFacility = null;
    target.tvTxtDescSelectPic = null;
    target.tvTxtDescMaxSelectPic = null;
    target.rvSelectedPic = null;
    target.llSelectPic = null;
    target.btnRegisterWithPhotos = null;
    target.btnRegisterWithoutPhotos = null;
    target.scroolView = null;
    target.loadingView = null;
    target.roundedLoadingView = null;
    target.root = null;
    target.sectionOne = null;
    target.titleText = null;
    target.viewTopFacility = null;
    target.imgCheckParking = null;
    target.rlBack = null;
    target.rlChangeCity = null;
    target.cvRegisterWithPhotos = null;
    target.cvRegisterWithoutPhotos = null;

    // Listeners are removed through the saved click targets because the matching fragment fields
    // are already null at this point; each target is then dropped as well.
    regionLayoutClickTarget.setOnClickListener(null);
    regionLayoutClickTarget = null;
    btnPakingClickTarget.setOnClickListener(null);
    btnPakingClickTarget = null;
    btnElevatorClickTarget.setOnClickListener(null);
    btnElevatorClickTarget = null;
    btnWarehouseClickTarget.setOnClickListener(null);
    btnWarehouseClickTarget = null;
    btnLoanClickTarget.setOnClickListener(null);
    btnLoanClickTarget = null;
    btnRegisterWithPhotosClickTarget.setOnClickListener(null);
    btnRegisterWithPhotosClickTarget = null;
    btnRegisterWithoutPhotosClickTarget.setOnClickListener(null);
    btnRegisterWithoutPhotosClickTarget = null;
  }
}
