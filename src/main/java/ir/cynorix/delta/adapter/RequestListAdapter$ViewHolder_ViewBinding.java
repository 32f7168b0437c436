/*
 * Wires a request-list row holder to its views. The constructor looks up thirteen views by id
 * inside the row and stores each one, cast to its widget type, in the matching holder field.
 * unbind later nulls all those fields so the holder no longer references the row's views. The two
 * calls pair once per binding, and a second unbind throws.
 */
package ir.cynorix.delta.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class RequestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder is kept so unbind can reach its fields; it is set to null on the first unbind,
   * which is how a repeated call is detected.
   */
  private RequestListAdapter.ViewHolder target;

  public RequestListAdapter$ViewHolder_ViewBinding(RequestListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name only appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.tvTxtAdvertiser = Utils.findRequiredViewAsType(source, R.id.tvTxtAdvertiser, "field 'tvTxtAdvertiser'", TextView.class);
    target.tvAdvertiser = Utils.findRequiredViewAsType(source, R.id.tvAdvertiser, "field 'tvAdvertiser'", TextView.class);
    target.tvTxtphone = Utils.findRequiredViewAsType(source, R.id.tvTxtphone, "field 'tvTxtphone'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rlPhone, "field 'rlPhone'", RelativeLayout.class);
    target.tvCodeRequest = Utils.findRequiredViewAsType(source, R.id.tvCodeRequest, "field 'tvCodeRequest'", TextView.class);
    target.tvTxtDateRequest = Utils.findRequiredViewAsType(source, R.id.tvTxtDateRequest, "field 'tvTxtDateRequest'", TextView.class);
    target.tvRequestDate = Utils.findRequiredViewAsType(source, R.id.tvRequestDate, "field 'tvRequestDate'", TextView.class);
    target.lyShare = Utils.findRequiredViewAsType(source, R.id.lyShare, "field 'lyShare'", LinearLayout.class);
    target.lyMessage = Utils.findRequiredViewAsType(source, R.id.lyMessage, "field 'lyMessage'", LinearLayout.class);
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the nulling below can still
    // reach it.
    RequestListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvTxtAdvertiser = null;
    target.tvAdvertiser = null;
    target.tvTxtphone = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tvCodeRequest = null;
    target.tvTxtDateRequest = null;
    target.tvRequestDate = null;
    target.lyShare = null;
    target.lyMessage = null;
    target.lyPhone = null;
  }
}
