/*
 * Connects an InputMobileFragment to its inflated layout through ButterKnife. The constructor
 * looks up each required view by id and stores it in the matching fragment field. It also attaches
 * debounced click listeners to the back area and the send button, and both listeners call the
 * fragment's single onViewClicked handler. The two clicked views are kept here so unbind can
 * detach their listeners. unbind clears every field it set, so it must run after binding, and a
 * second call throws.
 */
package ir.cynorix.delta.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.CustomEditText;
import ir.cynorix.delta.customView.RoundedLoadingView;

public class InputMobileFragment_ViewBinding implements Unbinder {
  private InputMobileFragment target;

  /**
   * These are kept only so unbind can remove their click listeners, and they are set to null once
   * that is done.
   */
  private View rlBackClickView;
  private View btnSendClickView;

  /**
   * Runs on the UI thread. The source view must contain every id below, because a missing id or a
   * view of another class throws IllegalStateException, and the quoted description string appears
   * in its message.
   */
  @UiThread
  public InputMobileFragment_ViewBinding(final InputMobileFragment fragment, View source) {
    this.target = fragment;

    View view;
    fragment.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    // rlBack needs both a field and a click handler, so it is first found as a plain View and then
    // cast. That way the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    fragment.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener ignores extra clicks until the main thread clears its shared guard,
    // so a fast double tap calls onViewClicked once. The handler tells the two buttons apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvCenterTitle'", BaseTextView.class);
    fragment.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    fragment.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", BaseTextView.class);
    btnSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", BaseLinearLayout.class);
    fragment.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    fragment.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    fragment.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    fragment.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    fragment.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    fragment.descriptionLogin = Utils.findRequiredViewAsType(source, R.id.description_login, "field 'descriptionLogin'", BaseTextView.class);
  }

  /**
   * target is read and set to null first, so a repeated call fails the null check and throws
   * instead of clearing fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    InputMobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.tvCenterTitle = null;
    target.edtMobile = null;
    target.btnSend = null;
    target.second = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.roundedLoadingView = null;
    target.root = null;
    target.descriptionLogin = null;

    // Removing the listeners drops the views' reference to the fragment that each anonymous
    // listener captured.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    btnSendClickView.setOnClickListener(null);
    btnSendClickView = null;
  }
}
