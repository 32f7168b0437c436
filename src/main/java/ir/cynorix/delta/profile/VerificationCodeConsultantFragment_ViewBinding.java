/*
 * Connects VerificationCodeConsultantFragment to its inflated layout in the ButterKnife manner.
 * The constructor finds each required view by id, casts it and stores it in the matching fragment
 * field. It also attaches debouncing click listeners to rlBack, btnRegisterCode and btnResendCode,
 * each forwarding to onViewClicked. unbind clears every field and those three listeners, so a
 * binder instance can be unbound only once.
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

public class VerificationCodeConsultantFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then finds null and throws.
   */
  private VerificationCodeConsultantFragment target;

  /**
   * The three views that received click listeners are kept here so unbind can detach them.
   */
  private View rlBackClickView;
  private View btnRegisterClickView;
  private View btnResendClickView;

  @UiThread
  public VerificationCodeConsultantFragment_ViewBinding(
          final VerificationCodeConsultantFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView throws with the given description if the id is absent from the layout;
    // castView throws if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack'");
    fragment.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    fragment.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackClickView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one tap cannot
    // trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCenterTitle, "field 'tvCenterTitle'");
    fragment.tvCenterTitle = Utils.castView(view, R.id.tvCenterTitle, "field 'tvCenterTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.edtSubmitCode, "field 'edtSubmitCode'");
    fragment.edtSubmitCode = Utils.castView(view, R.id.edtSubmitCode, "field 'edtSubmitCode'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegisterCode, "field 'btnRegisterCode' and method 'onViewClicked'");
    fragment.btnRegisterCode = Utils.castView(view, R.id.btnRegisterCode, "field 'btnRegisterCode'", BaseTextView.class);
    btnRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "field 'second'");
    fragment.second = Utils.castView(view, R.id.second, "field 'second'", BaseLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvFilterTitle, "field 'tvFilterTitle'");
    fragment.tvFilterTitle = Utils.castView(view, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tvFilterDetail, "field 'tvFilterDetail'");
    fragment.tvFilterDetail = Utils.castView(view, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rlContacrt, "field 'rlContacrt'");
    fragment.rlContacrt = Utils.castView(view, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCounter, "field 'tvCounter'");
    fragment.tvCounter = Utils.castView(view, R.id.tvCounter, "field 'tvCounter'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.btnResendCode, "field 'btnResendCode' and method 'onViewClicked'");
    fragment.btnResendCode = Utils.castView(view, R.id.btnResendCode, "field 'btnResendCode'", BaseTextView.class);
    btnResendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCounter, "field 'rlCounter'");
    fragment.rlCounter = Utils.castView(view, R.id.rlCounter, "field 'rlCounter'", BaseRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.roundedLoadingView, "field 'roundedLoadingView'");
    fragment.roundedLoadingView = Utils.castView(view, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    view = Utils.findRequiredView(source, R.id.root, "field 'root'");
    fragment.root = Utils.castView(view, R.id.root, "field 'root'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeConsultantFragment fragment = this.target;
    // Guards against double unbinding, which the fragment would cause by calling unbind twice on
    // one binder.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's fields are null, which is why its timer and network callbacks
    // check getView before touching them.
    fragment.imgBack = null;
    fragment.rlBack = null;
    fragment.tvCenterTitle = null;
    fragment.edtSubmitCode = null;
    fragment.btnRegisterCode = null;
    fragment.second = null;
    fragment.tvFilterTitle = null;
    fragment.tvFilterDetail = null;
    fragment.rlContacrt = null;
    fragment.tvCounter = null;
    fragment.btnResendCode = null;
    fragment.rlCounter = null;
    fragment.roundedLoadingView = null;
    fragment.root = null;

    // Removing the listeners stops the detached views from holding a reference to the fragment
    // through the anonymous listener classes.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    btnRegisterClickView.setOnClickListener(null);
    btnRegisterClickView = null;
    btnResendClickView.setOnClickListener(null);
    btnResendClickView = null;
  }
}
