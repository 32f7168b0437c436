/*
 * Binds InfoListDialog's annotated fields and its OK-button handler to views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the decor view of the
 * dialog's window as that root, so the dialog's content must already be set when it runs. btnOk is
 * the only clickable view. Its view is kept in a separate field so unbind can detach the listener.
 */
package ir.cynorix.delta.bottomNavigation.registerEstate;

import android.view.View;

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

public class InfoListDialog_ViewBinding implements Unbinder {
  private InfoListDialog target;

  private View btnOkView;

  @UiThread
  public InfoListDialog_ViewBinding(InfoListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoListDialog_ViewBinding(final InfoListDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class, so the dialog
    // layout must contain all seven ids.
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tvShow, "field 'tvShow'", BaseTextView.class);
    target.rvShowError = Utils.findRequiredViewAsType(source, R.id.rvShowError, "field 'rvShowError'", RecyclerView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", BaseLinearLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rlError, "field 'rlError'", BaseLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", BaseTextView.class);
    btnOkView = view;
    // Clicks reach onViewClicked through a debouncing listener that ignores rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rlBtn, "field 'rlBtn'", BaseLinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoListDialog target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShow = null;
    target.rvShowError = null;
    target.llError = null;
    target.rlError = null;
    target.btnOk = null;
    target.rlBtn = null;
    target.header = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
