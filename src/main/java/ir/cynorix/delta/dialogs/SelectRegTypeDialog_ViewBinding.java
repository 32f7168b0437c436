/*
 * Looks up SelectRegTypeDialog's three buttons in the inflated layout, assigns them to the
 * dialog's fields and sets them back to null on unbind. A missing id, or a view that is not a
 * Button, makes the constructor throw. A repeated unbind throws IllegalStateException. Click
 * listeners are attached by the dialog, not here.
 */
package ir.cynorix.delta.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class SelectRegTypeDialog_ViewBinding implements Unbinder {
  private SelectRegTypeDialog target;

  public SelectRegTypeDialog_ViewBinding(SelectRegTypeDialog target, View source) {
    this.target = target;

    target.btnSabtDarkhastForosh = Utils.findRequiredViewAsType(source, R.id.btnSabtDarkhastForosh, "field 'btnSabtDarkhastForosh'", Button.class);
    target.btnSabtDarkhastEjare = Utils.findRequiredViewAsType(source, R.id.btnSabtDarkhastEjare, "field 'btnSabtDarkhastEjare'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    SelectRegTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSabtDarkhastForosh = null;
    target.btnSabtDarkhastEjare = null;
    target.btnCancel = null;
  }
}
