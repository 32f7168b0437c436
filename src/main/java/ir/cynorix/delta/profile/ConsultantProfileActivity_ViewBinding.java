/*
 * Wires ConsultantProfileActivity's view fields to views found by id in a source view. Clicks on
 * four of those views (the person image, change password, exit and close) are routed to the
 * activity's onViewClicked, which tells them apart by the View it receives. The clickable views
 * are also kept in this class's own fields, so unbind can detach their listeners after clearing
 * the activity's fields. A binding instance is single-use.
 */
package ir.cynorix.delta.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.RoundedLoadingView;

public class ConsultantProfileActivity_ViewBinding implements Unbinder {
  private ConsultantProfileActivity target;

  /**
   * References to the clickable views, held apart from the target's fields so their listeners can
   * still be removed in unbind after those fields are nulled.
   */
  private View ivPersonView;
  private View btnChangePasswordView;
  private View btnExitView;
  private View closeView;

  @UiThread
  public ConsultantProfileActivity_ViewBinding(ConsultantProfileActivity target) {
    // Takes the decor view of the activity window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultantProfileActivity_ViewBinding(final ConsultantProfileActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first because it is needed both for the typed field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.ivPerson, "field 'ivPerson' and method 'onViewClicked'");
    target.ivPerson = Utils.castView(view, R.id.ivPerson, "field 'ivPerson'", CircleImageView.class);
    ivPersonView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", BaseTextView.class);
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tvPostName, "field 'tvPostName'", BaseTextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", BaseTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.btnChangePassword, "field 'btnChangePassword' and method 'onViewClicked'");
    target.btnChangePassword = Utils.castView(view, R.id.btnChangePassword, "field 'btnChangePassword'", BaseTextView.class);
    btnChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btnExit, "field 'btnExit'", BaseTextView.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", BaseLinearLayout.class);
    target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", BaseImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is Pending with a capital P, while the field is named pending.
    target.pending = Utils.findRequiredViewAsType(source, R.id.Pending, "field 'pending'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantProfileActivity target = this.target;
    // If unbind was already called, target is null and this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPerson = null;
    target.tvName = null;
    target.tvPostName = null;
    target.tvMobile = null;
    target.tvLocation = null;
    target.btnChangePassword = null;
    target.btnExit = null;
    target.second = null;
    target.roundedLoadingView = null;
    target.root = null;
    target.close = null;
    target.pending = null;

    // Listeners are removed through the views held here, so the views stop calling into the
    // activity once it is released.
    ivPersonView.setOnClickListener(null);
    ivPersonView = null;
    btnChangePasswordView.setOnClickListener(null);
    btnChangePasswordView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
