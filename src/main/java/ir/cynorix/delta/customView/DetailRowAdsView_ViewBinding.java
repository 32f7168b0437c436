/*
 * Binds the ads detail row's title and value text views to its fields with type checks, and nulls
 * both on unbind.
 */
package ir.cynorix.delta.customView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;

public class DetailRowAdsView_ViewBinding implements Unbinder {
  private DetailRowAdsView target;

  @UiThread
  public DetailRowAdsView_ViewBinding(DetailRowAdsView target) {
    this(target, target);
  }

  @UiThread
  public DetailRowAdsView_ViewBinding(DetailRowAdsView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the source view or its view
    // is not a BaseTextView.
    target.tvTxtTitle = Utils.findRequiredViewAsType(source, R.id.tvTxtTitle, "field 'tvTxtTitle'", BaseTextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailRowAdsView target = this.target;
    // unbind can run only once: the target is cleared right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTxtTitle = null;
    target.tvValue = null;
  }
}
