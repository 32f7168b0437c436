/*
 * Wires StepThreeFragment's two rows. The constructor looks up each required view, stores it in
 * the fragment's field and routes its clicks to the fragment's onClick with the tapped view.
 * unbind undoes all of this, and only once.
 */
package ir.cynorix.delta.insertstepper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class StepThreeFragment_ViewBinding implements Unbinder {
  private StepThreeFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still clear the listeners after those
   * fields are set to null.
   */
  private View lyTwoView;
  private View lyOneView;

  @UiThread
  public StepThreeFragment_ViewBinding(final StepThreeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so a layout missing either row fails at bind time rather
    // than on the first tap.
    view = Utils.findRequiredView(source, R.id.lyTwo, "field 'lyTwo' and method 'onClick'");
    target.lyTwo = Utils.castView(view, R.id.lyTwo, "field 'lyTwo'", LinearLayout.class);
    lyTwoView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyOne, "field 'lyOne' and method 'onClick'");
    target.lyOne = Utils.castView(view, R.id.lyOne, "field 'lyOne'", LinearLayout.class);
    lyOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepThreeFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTwo = null;
    target.lyOne = null;

    lyTwoView.setOnClickListener(null);
    lyTwoView = null;
    lyOneView.setOnClickListener(null);
    lyOneView = null;
  }
}
