/*
 * Looks up AdsTextView's single text child inside the view itself and stores it in the field,
 * failing through Utils if the id is missing or has another type. unbind nulls that field and
 * throws on a second call.
 */
package ir.cynorix.delta.customView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;

public class AdsTextView_ViewBinding implements Unbinder {
    private AdsTextView target;

    @UiThread
    public AdsTextView_ViewBinding(AdsTextView target) {
        // The view passes itself as source, so the lookup searches the layout it has already
        // inflated.
        this(target, target);
    }

    @UiThread
    public AdsTextView_ViewBinding(AdsTextView target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdsTextView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
