/*
 * Connects LoginUserFragment to its inflated layout: the constructor looks up each annotated view
 * by id, assigns it to the fragment's field, and attaches debounced click listeners that forward
 * to onViewClicked for rlBack, btnRegisterCode and btnResendCode. unbind reverses this by nulling
 * the fields and removing the listeners. One instance binds one fragment to one view tree. It can
 * be unbound only once.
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

public class LoginUserFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private LoginUserFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View rlBackView;

  private View btnRegisterCodeView;

  private View btnResendCodeView;

  @UiThread
  public LoginUserFragment_ViewBinding(final LoginUserFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is missing from
    // source or the view has a different type. A missing view therefore fails at bind time rather
    // than later on first use.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on a
    // button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvCenterTitle'", BaseTextView.class);
    target.edtSubmitCode = Utils.findRequiredViewAsType(source, R.id.edtSubmitCode, "field 'edtSubmitCode'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegisterCode, "field 'btnRegisterCode' and method 'onViewClicked'");
    target.btnRegisterCode = Utils.castView(view, R.id.btnRegisterCode, "field 'btnRegisterCode'", BaseTextView.class);
    btnRegisterCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", BaseLinearLayout.class);
    target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
    target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
    target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tvCounter, "field 'tvCounter'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.btnResendCode, "field 'btnResendCode' and method 'onViewClicked'");
    target.btnResendCode = Utils.castView(view, R.id.btnResendCode, "field 'btnResendCode'", BaseTextView.class);
    btnResendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCounter = Utils.findRequiredViewAsType(source, R.id.rlCounter, "field 'rlCounter'", BaseRelativeLayout.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginUserFragment target = this.target;
    // A second unbind throws instead of clearing the fields silently again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rlBack = null;
    target.tvCenterTitle = null;
    target.edtSubmitCode = null;
    target.btnRegisterCode = null;
    target.second = null;
    target.tvFilterTitle = null;
    target.tvFilterDetail = null;
    target.rlContacrt = null;
    target.tvCounter = null;
    target.btnResendCode = null;
    target.rlCounter = null;
    target.roundedLoadingView = null;
    target.root = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // fragment reachable through the views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnRegisterCodeView.setOnClickListener(null);
    btnRegisterCodeView = null;
    btnResendCodeView.setOnClickListener(null);
    btnResendCodeView = null;
  }
}
