/*
 * Binds ChangeNameDialog's view fields to views found by id in a source view and clears them again
 * on unbind. If any id is missing, the lookup fails with an exception that names the field. Only
 * lookups are done here; no listeners are attached.
 */
package ir.cynorix.delta.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;

public class ChangeNameDialog_ViewBinding implements Unbinder {
  private ChangeNameDialog target;

  @UiThread
  public ChangeNameDialog_ViewBinding(ChangeNameDialog target) {
    // Uses the decor view of the dialog's window, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNameDialog_ViewBinding(ChangeNameDialog target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", CustomEditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", BaseTextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A binding is single-use: unbind drops the target reference, so a second call throws.
    ChangeNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tvTitle = null;
    target.edtName = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
