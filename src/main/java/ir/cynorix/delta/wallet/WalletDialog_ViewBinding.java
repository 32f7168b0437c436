/*
 * Binds WalletDialog's annotated fields to the views in a given view tree and sends both button
 * clicks to its onViewClicked method. The constructor looks up each required view, fails on a
 * missing id or a wrong type, and attaches click listeners to the two buttons. It keeps the two
 * button views so that unbind can later detach those listeners and set every bound field to null.
 * unbind may run only once for each instance.
 */
package ir.cynorix.delta.wallet;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;

public class WalletDialog_ViewBinding implements Unbinder {
  private WalletDialog target;

  private View btnCancelView;
  private View btnPaymentView;

  @UiThread
  public WalletDialog_ViewBinding(WalletDialog target) {
    // Uses the dialog window's decor view as the search root, so the window must exist and its
    // content must be set before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDialog_ViewBinding(final WalletDialog target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    // The button is fetched as a plain view so the same reference can hold the click listener and
    // be kept for unbind, then it is cast into the typed field.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", BaseRelativeLayout.class);
    btnCancelView = view;
    // The debouncing listener ignores a second tap that comes in before the main thread has
    // finished handling the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'onViewClicked'");
    target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", BaseRelativeLayout.class);
    btnPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtInsertAmount = Utils.findRequiredViewAsType(source, R.id.edtInsertAmount, "field 'edtInsertAmount'", CustomEditText.class);
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.progressDialog, "field 'progressDialog'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDialog target = this.target;
    // Clearing target first makes a second call to unbind throw instead of quietly clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tvTitle = null;
    target.btnCancel = null;
    target.btnPayment = null;
    target.edtInsertAmount = null;
    target.progressDialog = null;

    // Detaching the listeners stops the kept button views from holding a reference to the dialog
    // after unbinding.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
  }
}
