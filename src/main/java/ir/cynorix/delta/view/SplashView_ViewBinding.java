/*
 * Fills SplashView's logo, intro and version fields by id from a source view, each lookup required
 * and type-checked, and clears them on unbind. A second unbind throws IllegalStateException
 * because the first one drops the target.
 */
package ir.cynorix.delta.view;

import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class SplashView_ViewBinding implements Unbinder {
    private SplashView target;

    public SplashView_ViewBinding(SplashView target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", AppCompatImageView.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        SplashView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes the null check above catch any repeated
        // unbind.
        this.target = null;

        target.ivLogo = null;
        target.tvIntro = null;
        target.tvVersion = null;
    }
}
