/*
 * Fills SelectRequestDialog's three button fields from the inflated layout and sets them back to
 * null on unbind. The constructor throws when an id is missing or the view is not a Button. A
 * second unbind throws IllegalStateException. The dialog attaches its own click listeners.
 */
package ir.cynorix.delta.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class SelectRequestDialog_ViewBinding implements Unbinder {
  private SelectRequestDialog target;

  public SelectRequestDialog_ViewBinding(SelectRequestDialog target, View source) {
    this.target = target;

    target.btnlistRequestSale = Utils.findRequiredViewAsType(source, R.id.btnlistRequestSale, "field 'btnlistRequestSale'", Button.class);
    target.btnbtnlistRequestRent = Utils.findRequiredViewAsType(source, R.id.btnbtnlistRequestRent, "field 'btnbtnlistRequestRent'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    SelectRequestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnlistRequestSale = null;
    target.btnbtnlistRequestRent = null;
    target.btnCancel = null;
  }
}
