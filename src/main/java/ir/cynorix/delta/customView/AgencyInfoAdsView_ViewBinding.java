/*
 * Looks up tvTxtTitle, tvValue and imaLogo inside an AgencyInfoAdsView and stores them in its
 * fields, failing through Utils if an id is missing or has another type. unbind nulls all three
 * fields and throws if called again, because the first call clears the stored target.
 */
package ir.cynorix.delta.customView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;

public class AgencyInfoAdsView_ViewBinding implements Unbinder {
    private AgencyInfoAdsView target;

    @UiThread
    public AgencyInfoAdsView_ViewBinding(AgencyInfoAdsView target) {
        // The view itself serves as source, so its inflated children are the ones searched.
        this(target, target);
    }

    @UiThread
    public AgencyInfoAdsView_ViewBinding(AgencyInfoAdsView target, View source) {
        this.target = target;

        target.tvTxtTitle = Utils.findRequiredViewAsType(source, R.id.tvTxtTitle, "field 'tvTxtTitle'", BaseTextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", BaseTextView.class);
        target.imaLogo = Utils.findRequiredViewAsType(source, R.id.imaLogo, "field 'imaLogo'", BaseImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgencyInfoAdsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTxtTitle = null;
        target.tvValue = null;
        target.imaLogo = null;
    }
}
