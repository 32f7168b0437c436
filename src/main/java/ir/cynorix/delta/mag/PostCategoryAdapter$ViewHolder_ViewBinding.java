/*
 * Wires the single title view of a PostCategoryAdapter.ViewHolder row to its field and clears it
 * on unbind. The lookup throws if the layout lacks tvTitle or if that view is not a BaseTextView.
 */
package ir.cynorix.delta.mag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;

public class PostCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PostCategoryAdapter.ViewHolder target;

    @UiThread
    public PostCategoryAdapter$ViewHolder_ViewBinding(PostCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostCategoryAdapter.ViewHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
