/*
 * Connects ForceUpdateDialog's annotated fields to views in the inflated layout and routes clicks
 * on the three cards to onViewClicked. The constructor looks up each field by id with the
 * Utils.findRequired helpers, so a missing or wrongly typed view fails at bind time rather than on
 * first use. The card views are also kept in private fields so that unbind can remove their
 * listeners. unbind nulls every field and listener and can run only once per binding.
 */
package ir.cynorix.delta.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseLinearLayout;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class ForceUpdateDialog_ViewBinding implements Unbinder {
    private ForceUpdateDialog target;

    /**
     * Each of these three fields holds one clickable card so that unbind can clear its listener.
     */
    private View view7f08014e;

    private View view7f080144;

    private View view7f08014a;

    /**
     * Binds against the window's decor view, so the content view must already be set when this
     * runs.
     */
    @UiThread
    public ForceUpdateDialog_ViewBinding(ForceUpdateDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForceUpdateDialog_ViewBinding(final ForceUpdateDialog target, View source) {
        this.target = target;

        View view;
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
        target.tvDescriptionUpdate = Utils.findRequiredViewAsType(source, R.id.tvDescriptionUpdate, "field 'tvDescriptionUpdate'", BaseTextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", BaseTextView.class);
        target.ProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'ProgressBar'", ProgressBar.class);
        target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rlBtn, "field 'rlBtn'", BaseRelativeLayout.class);
        target.tvWating = Utils.findRequiredViewAsType(source, R.id.tvWating, "field 'tvWating'", BaseTextView.class);
        // Each card is first fetched as a plain View so one reference can be cast for the field
        // and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.cvGooglePlay, "field 'cvGooglePlay' and method 'onViewClicked'");
        target.cvGooglePlay = Utils.castView(view, R.id.cvGooglePlay, "field 'cvGooglePlay'", CardView.class);
        view7f08014e = view;
        // DebouncingOnClickListener filters repeated clicks in quick succession before forwarding
        // the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvCafeBazar, "field 'cvCafeBazar' and method 'onViewClicked'");
        target.cvCafeBazar = Utils.castView(view, R.id.cvCafeBazar, "field 'cvCafeBazar'", CardView.class);
        view7f080144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvDirectDownload, "field 'cvDirectDownload' and method 'onViewClicked'");
        target.cvDirectDownload = Utils.castView(view, R.id.cvDirectDownload, "field 'cvDirectDownload'", CardView.class);
        view7f08014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlBtnDl = Utils.findRequiredViewAsType(source, R.id.rlBtnDl, "field 'rlBtnDl'", BaseLinearLayout.class);
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", BaseRelativeLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", BaseRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForceUpdateDialog target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.tvTitle = null;
        target.tvDescriptionUpdate = null;
        target.divider = null;
        target.btnCancel = null;
        target.ProgressBar = null;
        target.rlBtn = null;
        target.tvWating = null;
        target.cvGooglePlay = null;
        target.cvCafeBazar = null;
        target.cvDirectDownload = null;
        target.rlBtnDl = null;
        target.rlProgress = null;
        target.progress = null;
        target.btnDownload = null;

        // Removing the listeners stops the cards from referencing the dialog after it has been
        // unbound.
        view7f08014e.setOnClickListener(null);
        view7f08014e = null;
        view7f080144.setOnClickListener(null);
        view7f080144 = null;
        view7f08014a.setOnClickListener(null);
        view7f08014a = null;
    }
}
