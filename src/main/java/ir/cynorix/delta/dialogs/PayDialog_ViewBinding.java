/*
 * Assigns PayDialog's three text views and two buttons from the inflated layout and sets them back
 * to null on unbind. Any id that is missing, or not of the expected widget type, makes the
 * constructor throw with the field named in the message. Calling unbind twice throws
 * IllegalStateException. No click listeners are touched here because the dialog registers its own.
 */
package ir.cynorix.delta.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNumFactor = Utils.findRequiredViewAsType(source, R.id.tvNumFactor, "field 'tvNumFactor'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnPayOnline = Utils.findRequiredViewAsType(source, R.id.btnPayOnline, "field 'btnPayOnline'", Button.class);
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumFactor = null;
    target.tvPrice = null;
    target.btnCancel = null;
    target.btnPayOnline = null;
  }
}
