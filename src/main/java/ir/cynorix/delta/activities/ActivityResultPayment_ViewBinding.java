/*
 * Connects ActivityResultPayment's ten annotated view fields to views found under a given root.
 * The constructor looks up each id and requires the view to exist and to have the field's type.
 * unbind sets every field back to null. The binding keeps its target until unbind, and a second
 * unbind throws IllegalStateException, so it can clear the fields only once.
 */
package ir.cynorix.delta.activities;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class ActivityResultPayment_ViewBinding implements Unbinder {
  private ActivityResultPayment target;

  public ActivityResultPayment_ViewBinding(ActivityResultPayment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view's class does not match;
    // the quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTozih = Utils.findRequiredViewAsType(source, R.id.tvTozih, "field 'tvTozih'", AppCompatTextView.class);
    target.tvPeyRef = Utils.findRequiredViewAsType(source, R.id.tvPeyRef, "field 'tvPeyRef'", AppCompatTextView.class);
    target.tvfactType = Utils.findRequiredViewAsType(source, R.id.tvfactType, "field 'tvfactType'", AppCompatTextView.class);
    target.tvfactNumber = Utils.findRequiredViewAsType(source, R.id.tvfactNumber, "field 'tvfactNumber'", AppCompatTextView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btnTryAgain, "field 'btnTryAgain'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    target.allpage = Utils.findRequiredViewAsType(source, R.id.allpage, "field 'allpage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityResultPayment target = this.target;
    // Setting target to null right after this check is what makes a repeated unbind fail instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTozih = null;
    target.tvPeyRef = null;
    target.tvfactType = null;
    target.tvfactNumber = null;
    target.btnTryAgain = null;
    target.btnOk = null;
    target.txtPrice = null;
    target.root = null;
    target.allpage = null;
  }
}
