/*
 * Connects a reset-password fragment's fields to the views of an inflated layout and sends two
 * clicks, on rlBack and btnRegisterCode, to its onViewClicked method. The constructor looks up
 * each view by id and fails if a view is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can later detach their listeners and null every field. Call unbind only
 * once, after the fragment's views are gone, because a second call throws.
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

/**
 * Target is non-null only from construction until unbind, and a null target marks the bindings as
 * cleared.
 */
public class ResetPasswordConsultantFragment_ViewBinding implements Unbinder {
    private ResetPasswordConsultantFragment target;

    /**
     * These raw views are kept only so unbind can remove their click listeners.
     */
    private View rlBackView;
    private View btnRegisterCodeView;

    /**
     * Runs on the main thread. Required lookups throw IllegalStateException naming the field when
     * the id is absent from source, so the layout and the fields must stay in step.
     */
    @UiThread
    public ResetPasswordConsultantFragment_ViewBinding(final ResetPasswordConsultantFragment target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
        // A single lookup serves both the field and the click handler, so the error description
        // names both uses.
        View view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", BaseRelativeLayout.class);
        rlBackView = view;
        // The listener passes the clicked view, so onViewClicked must switch on its id to tell
        // back from register.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
        target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
        target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", CustomEditText.class);
        target.edtConfirmPass = Utils.findRequiredViewAsType(source, R.id.edtConfirmPass, "field 'edtConfirmPass'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.btnRegisterCode, "field 'btnRegisterCode' and method 'onViewClicked'");
        target.btnRegisterCode = Utils.castView(view, R.id.btnRegisterCode, "field 'btnRegisterCode'", BaseTextView.class);
        btnRegisterCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
        target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", BaseLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordConsultantFragment target = this.target;
        // Guards against a double unbind; target is cleared first, so any repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.tvFilterTitle = null;
        target.tvFilterDetail = null;
        target.rlContacrt = null;
        target.edtPassword = null;
        target.edtConfirmPass = null;
        target.btnRegisterCode = null;
        target.roundedLoadingView = null;
        target.root = null;
        target.second = null;

        // Each anonymous listener captures target, so leaving them set would keep the fragment
        // reachable from its old views.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnRegisterCodeView.setOnClickListener(null);
        btnRegisterCodeView = null;
    }
}
