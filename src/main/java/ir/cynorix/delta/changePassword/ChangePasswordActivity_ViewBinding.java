/*
 * Connects ChangePasswordActivity's annotated fields to views in its layout and sends clicks on
 * rlBack and btnRegisterCode to onViewClicked. The one-argument constructor searches from the
 * window's decor view. The two-argument form looks up each id there, and Utils throws if a
 * required view is missing or has the wrong type. The two clickable views are kept so that unbind
 * can detach their listeners. unbind may run only once; it nulls every target field, which the
 * activity's response callbacks test before touching views.
 */
package ir.cynorix.delta.changePassword;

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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    /**
     * The two views that received click listeners, stored only so that unbind can remove those
     * listeners.
     */
    private View view7f080377;
    private View view7f0800e9;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // The decor view spans the whole window, so this form needs setContentView to have run
        // first so that every id can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
        // Fetched as a plain View first, so the same reference can be cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
        view7f080377 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
        target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
        target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
        target.edtNowPassword = Utils.findRequiredViewAsType(source, R.id.edtNowPassword, "field 'edtNowPassword'", CustomEditText.class);
        target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edtNewPassword, "field 'edtNewPassword'", CustomEditText.class);
        target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edtConfirmPassword, "field 'edtConfirmPassword'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.btnRegisterCode, "field 'btnRegisterCode' and method 'onViewClicked'");
        target.btnRegisterCode = Utils.castView(view, R.id.btnRegisterCode, "field 'btnRegisterCode'", BaseTextView.class);
        view7f0800e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", BaseLinearLayout.class);
        target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Clearing this.target on the first call is what makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.tvFilterTitle = null;
        target.tvFilterDetail = null;
        target.rlContacrt = null;
        target.edtNowPassword = null;
        target.edtNewPassword = null;
        target.edtConfirmPassword = null;
        target.btnRegisterCode = null;
        target.second = null;
        target.roundedLoadingView = null;
        target.root = null;

        // Removing the listeners and dropping the references stops these views from calling back
        // into the activity.
        view7f080377.setOnClickListener(null);
        view7f080377 = null;
        view7f0800e9.setOnClickListener(null);
        view7f0800e9 = null;
    }
}
