/*
 * Connects UserProfileFragment's fields to the views of its inflated layout and sends five clicks,
 * on rlChangeName, area_layout, rlExit, btnRegister and imgBack, to its single onViewClicked
 * method. The constructor looks up each view by id and fails if one is missing or has the wrong
 * type. The five clickable views are also kept here so unbind can detach their listeners. unbind
 * nulls every field it set on the fragment and may be called only once.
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
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.customView.LocationView;
import ir.cynorix.delta.customView.RoundedLoadingView;

/**
 * Target is non-null only from construction until unbind.
 */
public class UserProfileFragment_ViewBinding implements Unbinder {
    private UserProfileFragment target;

    /**
     * These raw clickable views are held only for listener removal in unbind.
     */
    private View rlChangeNameView;
    private View areaLayoutView;
    private View rlExitView;
    private View btnRegisterView;
    private View imgBackView;

    /**
     * Runs on the main thread. Every id here must exist in the source layout, so adding or
     * renaming a field means updating both this constructor and the layout.
     */
    @UiThread
    public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
        this.target = target;

        // Each clickable view is found once, cast into its typed field, kept, and given a
        // listener. The description names both the field and onViewClicked for the error message.
        View view = Utils.findRequiredView(source, R.id.rlChangeName, "field 'rlChangeName' and method 'onViewClicked'");
        target.rlChangeName = Utils.castView(view, R.id.rlChangeName, "field 'rlChangeName'", BaseRelativeLayout.class);
        rlChangeNameView = view;
        // The debouncing listener ignores further clicks until the main thread runs its posted
        // reset, so taps in quick succession reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.area_layout, "field 'areaLayout' and method 'onViewClicked'");
        target.areaLayout = Utils.castView(view, R.id.area_layout, "field 'areaLayout'", LocationView.class);
        areaLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlExit, "field 'rlExit' and method 'onViewClicked'");
        // castView throws if the view found under rlExit is not a BaseTextView.
        target.rlExit = Utils.castView(view, R.id.rlExit, "field 'rlExit'", BaseTextView.class);
        rlExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are not clickable are only looked up and cast.
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", BaseTextView.class);
        view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", BaseTextView.class);
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", BaseImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterTitle, "field 'tvCenterTitle'", BaseTextView.class);
        target.roundedLoadingView = Utils.findRequiredViewAsType(source, R.id.roundedLoadingView, "field 'roundedLoadingView'", RoundedLoadingView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
        target.tvFilterTitle = Utils.findRequiredViewAsType(source, R.id.tvFilterTitle, "field 'tvFilterTitle'", BaseTextView.class);
        target.tvFilterDetail = Utils.findRequiredViewAsType(source, R.id.tvFilterDetail, "field 'tvFilterDetail'", BaseTextView.class);
        target.rlContacrt = Utils.findRequiredViewAsType(source, R.id.rlContacrt, "field 'rlContacrt'", BaseRelativeLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", BaseTextView.class);
        target.imgAccountNextPage = Utils.findRequiredViewAsType(source, R.id.imgAccountNextPage, "field 'imgAccountNextPage'", BaseImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserProfileFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the fragment holds no views after its layout is discarded; any
        // later use of them throws NullPointerException.
        target.rlChangeName = null;
        target.areaLayout = null;
        target.rlExit = null;
        target.tvAccount = null;
        target.btnRegister = null;
        target.imgBack = null;
        target.tvCenterTitle = null;
        target.roundedLoadingView = null;
        target.root = null;
        target.tvFilterTitle = null;
        target.tvFilterDetail = null;
        target.rlContacrt = null;
        target.text = null;
        target.imgAccountNextPage = null;

        // Each anonymous listener captures target, so leaving them set would keep the fragment
        // reachable from its old views.
        rlChangeNameView.setOnClickListener(null);
        rlChangeNameView = null;
        areaLayoutView.setOnClickListener(null);
        areaLayoutView = null;
        rlExitView.setOnClickListener(null);
        rlExitView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
