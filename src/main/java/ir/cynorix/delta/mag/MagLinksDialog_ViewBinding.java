/*
 * Stores four views of the links dialog in its fields and routes taps on the cancel button to the
 * dialog's onViewClicked; unbind undoes both.
 */
package ir.cynorix.delta.mag;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseTextView;

/**
 * The ButterKnife binding of MagLinksDialog: finds its @BindView views and wires its @OnClick methods,
 * as butterknife-compiler writes it (no annotation processor runs in this build).
 */
public class MagLinksDialog_ViewBinding implements Unbinder {
  private MagLinksDialog target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view_btnCancel;

  @UiThread
  public MagLinksDialog_ViewBinding(MagLinksDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MagLinksDialog_ViewBinding(final MagLinksDialog target, View source) {
    this.target = target;

    View view;
    target.rvLinks = Utils.findRequiredViewAsType(source, R.id.rvLinks, "field 'rvLinks'", RecyclerView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", BaseTextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", BaseTextView.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rlError, "field 'rlError'", BaseLinearLayout.class);
    // btnCancel is looked up a second time as a plain View for the click handler.
    // DebouncingOnClickListener ignores further taps until its reset has run on the main thread,
    // so a quick double tap calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    view_btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MagLinksDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLinks = null;
    target.tvHeader = null;
    target.btnCancel = null;
    target.rlError = null;
    // Removing the listener breaks the link from the button back to the dialog before the
    // reference is dropped.
    view_btnCancel.setOnClickListener(null);
    view_btnCancel = null;
  }
}
