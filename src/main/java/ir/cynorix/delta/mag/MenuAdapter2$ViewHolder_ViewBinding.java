/*
 * Wires a MenuAdapter2.ViewHolder to the views of one inflated row and later releases them. The
 * constructor looks up each required view by id in source and stores it in the holder's field.
 * unbind clears the target and then those fields, so the holder's views must not be used
 * afterwards.
 */
package ir.cynorix.delta.mag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;

public class MenuAdapter2$ViewHolder_ViewBinding implements Unbinder {
    private MenuAdapter2.ViewHolder target;

    @UiThread
    public MenuAdapter2$ViewHolder_ViewBinding(MenuAdapter2.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw with this field name in
        // the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
        target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", BaseRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuAdapter2.ViewHolder target = this.target;
        // A second unbind call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.lineView = null;
        target.root = null;
    }
}
