/*
 * Fills the view fields of ConsultantEstateAdapter.ViewHolder from one inflated list row and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor picks this class by
 * its name and runs the constructor once per created holder. No click listeners are set here,
 * because the adapter's ViewHolder.bind attaches them on every rebind.
 */
package ir.cynorix.delta.myEstate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;

public class ConsultantEstateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which makes a second unbind throw.
   */
  private ConsultantEstateAdapter.ViewHolder target;

  /**
   * source is the row's root view. Each id must exist in item_consultant_estate with the matching
   * type, or the lookup throws at holder creation rather than later during binding.
   */
  @UiThread
  public ConsultantEstateAdapter$ViewHolder_ViewBinding(ConsultantEstateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The adapter resizes imageEstate's height on every bind, so this field must be set before the
    // first onBindViewHolder.
    target.imageEstate = Utils.findRequiredViewAsType(source, R.id.imageEstate, "field 'imageEstate'", BaseImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", BaseTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", BaseTextView.class);
    target.tvTitleEstate = Utils.findRequiredViewAsType(source, R.id.tvTitleEstate, "field 'tvTitleEstate'", BaseTextView.class);
    target.tvDetailsEstate = Utils.findRequiredViewAsType(source, R.id.tvDetailsEstate, "field 'tvDetailsEstate'", BaseTextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tvBuyPrice, "field 'tvBuyPrice'", BaseTextView.class);
    target.tvRentPrice = Utils.findRequiredViewAsType(source, R.id.tvRentPrice, "field 'tvRentPrice'", BaseTextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", BaseTextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", BaseTextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", BaseTextView.class);
    // btnOne, btnTwo and btnThree are generic slots whose text, tag and visibility the adapter
    // changes per estate status.
    target.btnOne = Utils.findRequiredViewAsType(source, R.id.btnOne, "field 'btnOne'", BaseTextView.class);
    target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btnTwo, "field 'btnTwo'", BaseTextView.class);
    target.btnThree = Utils.findRequiredViewAsType(source, R.id.btnThree, "field 'btnThree'", BaseTextView.class);
    target.tvExtended = Utils.findRequiredViewAsType(source, R.id.tvExtended, "field 'tvExtended'", BaseTextView.class);
  }

  @Override
	@CallSuper
  public void unbind() {
    ConsultantEstateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields so that an exception part way through still
    // counts this binding as unbound.
    this.target = null;

    target.imageEstate = null;
    target.tvDuration = null;
    target.tvStatus = null;
    target.tvTitleEstate = null;
    target.tvDetailsEstate = null;
    target.tvBuyPrice = null;
    target.tvRentPrice = null;
    target.tvViewCount = null;
    target.btnDelete = null;
    target.btnEdit = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.btnThree = null;
    target.tvExtended = null;
  }
}
