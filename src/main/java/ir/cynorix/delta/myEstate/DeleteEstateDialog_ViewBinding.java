/*
 * Binds the views of DeleteEstateDialog to its fields and sends clicks on btnOk and btnCancel to
 * the dialog's onViewClicked. Lookups run under the dialog window's decor view unless another
 * source view is given. unbind nulls every bound field and detaches both click listeners, and it
 * fails if called a second time.
 */
package ir.cynorix.delta.myEstate;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class DeleteEstateDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It becomes null after unbind, which guards against a second call.
   */
  private DeleteEstateDialog target;

  private View btnOkListenedView;

  private View btnCancelListenedView;

  /**
   * getWindow().getDecorView() is searched, so the dialog's content view must already be set, or
   * every required lookup throws.
   */
  @UiThread
  public DeleteEstateDialog_ViewBinding(DeleteEstateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteEstateDialog_ViewBinding(final DeleteEstateDialog target, View source) {
    this.target = target;

    View view;
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.progressDialog, "field 'progressDialog'", ProgressBar.class);
    target.tvTxtBugReport = Utils.findRequiredViewAsType(source, R.id.tvTxtBugReport, "field 'tvTxtBugReport'", BaseTextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", BaseRelativeLayout.class);
    target.rvBugReport = Utils.findRequiredViewAsType(source, R.id.rvBugReport, "field 'rvBugReport'", RecyclerView.class);
    // The view is kept in btnOkListenedView so unbind can remove this listener after the dialog's
    // field is nulled.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", BaseTextView.class);
    btnOkListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", BaseTextView.class);
    btnCancelListenedView = view;
    // Both buttons share onViewClicked, which receives the clicked view and must tell OK from
    // Cancel itself. The debounce drops a repeat tap before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rlBtn, "field 'rlBtn'", BaseLinearLayout.class);
  }

  @Override
	@CallSuper
  public void unbind() {
    DeleteEstateDialog target = this.target;
    // Throws on a repeat call instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressDialog = null;
    target.tvTxtBugReport = null;
    target.rlTitle = null;
    target.rvBugReport = null;
    target.btnOk = null;
    target.btnCancel = null;
    target.rlBtn = null;

    // Detaching the listeners drops their captured reference to the dialog.
    btnOkListenedView.setOnClickListener(null);
    btnOkListenedView = null;
    btnCancelListenedView.setOnClickListener(null);
    btnCancelListenedView = null;
  }
}
