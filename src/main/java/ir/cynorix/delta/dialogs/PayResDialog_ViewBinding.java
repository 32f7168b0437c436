/*
 * Binds PayResDialog's title, price and description text views and its OK button from the inflated
 * layout, and clears those four fields on unbind. The constructor throws if any id is absent or of
 * another type. unbind throws IllegalStateException when called a second time.
 */
package ir.cynorix.delta.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class PayResDialog_ViewBinding implements Unbinder {
  private PayResDialog target;

  public PayResDialog_ViewBinding(PayResDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.tvTozih = Utils.findRequiredViewAsType(source, R.id.tvTozih, "field 'tvTozih'", TextView.class);
  }

  @Override
  public void unbind() {
    PayResDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.btnOk = null;
    target.tvTozih = null;
  }
}
