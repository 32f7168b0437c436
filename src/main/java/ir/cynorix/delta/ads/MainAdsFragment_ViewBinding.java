/*
 * Fills seven view fields of a MainAdsFragment from its inflated layout by id and type, and nulls
 * them again on unbind; no listeners are attached.
 */
package ir.cynorix.delta.ads;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.slider.CardSliderIndicator;
import ir.cynorix.delta.slider.CardSliderViewPager;

public class MainAdsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MainAdsFragment target;

  @UiThread
  public MainAdsFragment_ViewBinding(MainAdsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is not in the layout or the view has a
    // different class.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", BaseLinearLayout.class);
    target.rvGroupList = Utils.findRequiredViewAsType(source, R.id.rvGroupList, "field 'rvGroupList'", RecyclerView.class);
    target.cardSliderViewPager = Utils.findRequiredViewAsType(source, R.id.cardSliderViewPager, "field 'cardSliderViewPager'", CardSliderViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CardSliderIndicator.class);
    target.rvScrollList = Utils.findRequiredViewAsType(source, R.id.rvScrollList, "field 'rvScrollList'", RecyclerView.class);
    target.slidTitle = Utils.findRequiredViewAsType(source, R.id.slidTitle, "field 'slidTitle'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdsFragment target = this.target;
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views; fragment code that runs
    // after this and reads them, such as the slider calls in onPause or onDestroy, would find
    // null.
    target.loadingView = null;
    target.linearLayout = null;
    target.rvGroupList = null;
    target.cardSliderViewPager = null;
    target.indicator = null;
    target.rvScrollList = null;
    target.slidTitle = null;
  }
}
