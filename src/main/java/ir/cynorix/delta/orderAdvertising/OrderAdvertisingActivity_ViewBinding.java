/*
 * Binds OrderAdvertisingActivity's view fields through ButterKnife. The constructor finds each
 * view by id in the source view, casts it to its field type and stores it on the activity; done
 * and back also get a click listener that forwards to onViewClicked. Those two views are also kept
 * here so unbind can detach their listeners after clearing every field, and a second unbind
 * throws.
 */
package ir.cynorix.delta.orderAdvertising;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.baseView.BaseToolbar;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.CustomMultiLineEditText;
import ir.cynorix.delta.customView.RoundedLoadingView;

public class OrderAdvertisingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private OrderAdvertisingActivity target;

  /**
   * Holds the btnDone view so unbind can remove the listener attached to it.
   */
  private View view7f0800d0;

  /**
   * Holds the rlBack view so unbind can remove the listener attached to it.
   */
  private View view7f080377;

  @UiThread
  public OrderAdvertisingActivity_ViewBinding(OrderAdvertisingActivity target) {
    // Uses the window's decor view as the source, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAdvertisingActivity_ViewBinding(final OrderAdvertisingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or the
    // view has a different type.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", BaseTextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", CustomEditText.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", CardView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", CustomEditText.class);
    target.cardMobile = Utils.findRequiredViewAsType(source, R.id.cardMobile, "field 'cardMobile'", CardView.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edtDesc, "field 'edtDesc'", CustomMultiLineEditText.class);
    // The view is fetched first and cast separately because the same view also needs a click
    // listener below.
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", BaseTextView.class);
    view7f0800d0 = view;
    // DebouncingOnClickListener filters repeat clicks that arrive in quick succession before
    // calling doClick, which limits duplicate submit taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    view7f080377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMag = Utils.findRequiredViewAsType(source, R.id.imgMag, "field 'imgMag'", BaseImageView.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", BaseImageView.class);
    target.toolbarMain = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbarMain'", BaseToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdvertisingActivity target = this.target;
    // Unbinding twice fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.edtName = null;
    target.cardName = null;
    target.edtMobile = null;
    target.cardMobile = null;
    target.edtDesc = null;
    target.btnDone = null;
    target.roundedLoadingView = null;
    target.root = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.imgMag = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.imgSearch = null;
    target.toolbarMain = null;

    // Listeners are detached before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f080377.setOnClickListener(null);
    view7f080377 = null;
  }
}
