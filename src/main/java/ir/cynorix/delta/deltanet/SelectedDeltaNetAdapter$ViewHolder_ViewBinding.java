/*
 * Binds the seventeen view fields of a list row holder to the views of an inflated row layout, and
 * clears them again. The constructor looks up each view by resource id under the given source view
 * and casts it to the field's widget type. It fails if a view is absent or of another type. unbind
 * nulls every field and the stored target, so one binding can be cleared once.
 */
package ir.cynorix.delta.deltanet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class SelectedDeltaNetAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is kept so unbind can reach it, and set to null on unbind to mark this
   * binding as cleared.
   */
  private SelectedDeltaNetAdapter.ViewHolder target;

  /**
   * The quoted field name passed with each lookup appears in the error raised when the id is
   * missing from source, so the layout must contain all seventeen ids.
   */
  @UiThread
  public SelectedDeltaNetAdapter$ViewHolder_ViewBinding(SelectedDeltaNetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", BaseTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", BaseTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", BaseTextView.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tvRent, "field 'tvRent'", BaseTextView.class);
    target.tvAdvertiser = Utils.findRequiredViewAsType(source, R.id.tvAdvertiser, "field 'tvAdvertiser'", BaseTextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", BaseTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", BaseImageView.class);
    target.btnComminucation = Utils.findRequiredViewAsType(source, R.id.btnComminucation, "field 'btnComminucation'", BaseLinearLayout.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.imgSend, "field 'imgSend'", BaseImageView.class);
    target.btnSendToSite = Utils.findRequiredViewAsType(source, R.id.btnSendToSite, "field 'btnSendToSite'", BaseLinearLayout.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", BaseImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", BaseLinearLayout.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.llButtons, "field 'llButtons'", BaseLinearLayout.class);
    target.tvSendToSite = Utils.findRequiredViewAsType(source, R.id.tvSendToSite, "field 'tvSendToSite'", BaseTextView.class);
    target.tvDepositId = Utils.findRequiredViewAsType(source, R.id.tvDepositId, "field 'tvDepositId'", BaseTextView.class);
    target.tvSendToSiteDate = Utils.findRequiredViewAsType(source, R.id.tvSendToSiteDate, "field 'tvSendToSiteDate'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is nulled so the clears below still reach
    // the holder; a second call finds null and throws.
    SelectedDeltaNetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references stops the holder from keeping the row's views reachable after
    // unbind.
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvDescription = null;
    target.tvPrice = null;
    target.tvRent = null;
    target.tvAdvertiser = null;
    target.tvMobile = null;
    target.img = null;
    target.btnComminucation = null;
    target.imgSend = null;
    target.btnSendToSite = null;
    target.imgDelete = null;
    target.btnDelete = null;
    target.llButtons = null;
    target.tvSendToSite = null;
    target.tvDepositId = null;
    target.tvSendToSiteDate = null;
  }
}
