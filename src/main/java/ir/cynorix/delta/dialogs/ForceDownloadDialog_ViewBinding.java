/*
 * Fills ForceDownloadDialog's two text views and two buttons from the inflated layout and sets
 * them back to null on unbind. The dialog registers its own click handling, so no listener is
 * detached here. A missing or wrongly typed view makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package ir.cynorix.delta.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class ForceDownloadDialog_ViewBinding implements Unbinder {
  private ForceDownloadDialog target;

  public ForceDownloadDialog_ViewBinding(ForceDownloadDialog target, View source) {
    this.target = target;

    target.txtNewVersion = Utils.findRequiredViewAsType(source, R.id.txtNewVersion, "field 'txtNewVersion'", TextView.class);
    target.txtChangeList = Utils.findRequiredViewAsType(source, R.id.txtChangeList, "field 'txtChangeList'", TextView.class);
    target.btnDowbload = Utils.findRequiredViewAsType(source, R.id.btnDowbload, "field 'btnDowbload'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    ForceDownloadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNewVersion = null;
    target.txtChangeList = null;
    target.btnDowbload = null;
    target.btnCancel = null;
  }
}
