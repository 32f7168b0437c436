/*
 * Connects a LoginConsultantFragment to its inflated layout through ButterKnife. The constructor
 * looks up each required view by id and fills the fragment's fields. It also attaches debounced
 * click listeners to the back area, the login button and the forget-password button, and all three
 * call the fragment's single onViewClicked handler. The clicked views are kept here so unbind can
 * detach their listeners. unbind must run once, after binding, and clears every field it set.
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

public class LoginConsultantFragment_ViewBinding implements Unbinder {
  private LoginConsultantFragment target;

  /**
   * These three views are kept only so unbind can remove their listeners, and they are null
   * afterwards.
   */
  private View rlBackClickView;
  private View btnLoginClickView;
  private View btnForgetPasswordClickView;

  /**
   * Runs on the UI thread. The source view must contain every id below, because a missing id or a
   * view of another class throws IllegalStateException, and the quoted description appears in its
   * message.
   */
  @UiThread
  public LoginConsultantFragment_ViewBinding(final LoginConsultantFragment fragment, View source) {
    this.target = fragment;

    View view;
    fragment.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    // Each clickable view is found as a plain View and then cast, so the same instance both fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    fragment.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackClickView = view;
    // The debouncing listener ignores repeated clicks until the main thread clears its shared
    // guard, so a quick double tap on login sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    fragment.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    fragment.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    fragment.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    fragment.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", BaseTextView.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnForgetPassword, "field 'btnForgetPassword' and method 'onViewClicked'");
    fragment.btnForgetPassword = Utils.castView(view, R.id.btnForgetPassword, "field 'btnForgetPassword'", BaseTextView.class);
    btnForgetPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", BaseLinearLayout.class);
    fragment.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    fragment.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
  }

  /**
   * target is read and set to null first, so a second call fails the null check and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginConsultantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.edtPassword = null;
    target.btnLogin = null;
    target.btnForgetPassword = null;
    target.second = null;
    target.roundedLoadingView = null;
    target.root = null;

    // Detaching the listeners drops each view's reference to the fragment captured by the
    // anonymous listeners.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    btnForgetPasswordClickView.setOnClickListener(null);
    btnForgetPasswordClickView = null;
  }
}
