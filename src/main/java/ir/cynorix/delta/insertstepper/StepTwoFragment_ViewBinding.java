/*
 * Binds StepTwoFragment's only row: it finds the required view, stores it in the fragment and
 * forwards debounced taps to the fragment's no-argument onClick, while unbind clears the field and
 * listener once.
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

public class StepTwoFragment_ViewBinding implements Unbinder {
  private StepTwoFragment target;

  private View lyOneView;

  @UiThread
  public StepTwoFragment_ViewBinding(final StepTwoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lyOne, "field 'lyOne' and method 'onClick'");
    target.lyOne = Utils.castView(view, R.id.lyOne, "field 'lyOne'", LinearLayout.class);
    lyOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the fragment's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepTwoFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyOne = null;

    lyOneView.setOnClickListener(null);
    lyOneView = null;
  }
}
