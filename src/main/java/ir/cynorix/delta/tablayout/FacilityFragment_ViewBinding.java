/*
 * Connects FacilityFragment's annotated fields to views in its layout and routes clicks on
 * btnRegions and btnDescription to onViewClicked. The two button views are kept in fields so
 * unbind can still remove their listeners after the fragment's fields are cleared. The constructor
 * must run on the UI thread, and unbind may run only once.
 */
package ir.cynorix.delta.tablayout;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LoadingView;
import ir.cynorix.delta.customView.MyJustifiedTextView;

public class FacilityFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private FacilityFragment target;

  /**
   * Held apart from the fragment's field, which unbind nulls first, so the listener can still be
   * removed afterwards.
   */
  private View btnRegionsView;

  private View btnDescriptionView;

  @UiThread
  public FacilityFragment_ViewBinding(final FacilityFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different class, naming
    // the field in the message.
    target.cvDescription = Utils.findRequiredViewAsType(source, R.id.cvDescription, "field 'cvDescription'", CardView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", BaseTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", MyJustifiedTextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.llDescription, "field 'llDescription'", BaseLinearLayout.class);
    target.addRow = Utils.findRequiredViewAsType(source, R.id.addRow, "field 'addRow'", BaseLinearLayout.class);
    target.llRegion = Utils.findRequiredViewAsType(source, R.id.llRegion, "field 'llRegion'", BaseLinearLayout.class);
    target.cvRegion = Utils.findRequiredViewAsType(source, R.id.cvRegion, "field 'cvRegion'", CardView.class);
    target.rvRegions = Utils.findRequiredViewAsType(source, R.id.rvRegions, "field 'rvRegions'", RecyclerView.class);
    target.imgRegion = Utils.findRequiredViewAsType(source, R.id.imgRegion, "field 'imgRegion'", BaseImageView.class);
    // Looked up as a plain View first so one reference serves the typed field, the listener and
    // the later removal.
    view = Utils.findRequiredView(source, R.id.btnRegions, "field 'btnRegions' and method 'onViewClicked'");
    target.btnRegions = Utils.castView(view, R.id.btnRegions, "field 'btnRegions'", BaseRelativeLayout.class);
    btnRegionsView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled this one, so a rapid double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // viewRegion is bound as a plain View, so no cast is needed.
    target.viewRegion = Utils.findRequiredView(source, R.id.viewRegion, "field 'viewRegion'");
    view = Utils.findRequiredView(source, R.id.btnDescription, "field 'btnDescription' and method 'onViewClicked'");
    target.btnDescription = Utils.castView(view, R.id.btnDescription, "field 'btnDescription'", BaseRelativeLayout.class);
    btnDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDescriprion = Utils.findRequiredViewAsType(source, R.id.imgDescriprion, "field 'imgDescriprion'", BaseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityFragment target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDescription = null;
    target.emptyView = null;
    target.scrollView = null;
    target.loadingView = null;
    target.tvDescription = null;
    target.llDescription = null;
    target.addRow = null;
    target.llRegion = null;
    target.cvRegion = null;
    target.rvRegions = null;
    target.imgRegion = null;
    target.btnRegions = null;
    target.viewRegion = null;
    target.btnDescription = null;
    target.imgDescriprion = null;

    // Listeners are removed so the buttons stop referencing the fragment through the anonymous
    // listener classes.
    btnRegionsView.setOnClickListener(null);
    btnRegionsView = null;
    btnDescriptionView.setOnClickListener(null);
    btnDescriptionView = null;
  }
}
