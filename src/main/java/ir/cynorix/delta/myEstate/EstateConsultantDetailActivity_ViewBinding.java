/*
 * Binds the activity's frameLayout_estate container to its field and clears it again. The
 * single-argument constructor searches the window's decor view. unbind() may run only once,
 * because a second call finds the target already cleared and throws.
 */
package ir.cynorix.delta.myEstate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class EstateConsultantDetailActivity_ViewBinding implements Unbinder {
  private EstateConsultantDetailActivity target;

  @UiThread
  public EstateConsultantDetailActivity_ViewBinding(EstateConsultantDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstateConsultantDetailActivity_ViewBinding(EstateConsultantDetailActivity target,
      View source) {
    this.target = target;

    // Fails if the view is absent or is not a LinearLayout, so a layout change here breaks the
    // screen at bind time.
    target.frameLayoutEstate = Utils.findRequiredViewAsType(source, R.id.frameLayout_estate, "field 'frameLayoutEstate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstateConsultantDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind() call throw.
    this.target = null;

    target.frameLayoutEstate = null;
  }
}
