/*
 * Fills the package-private view fields of MainCitiesView from a source view by id, and clears
 * them on unbind. Each lookup uses findRequiredViewAsType, which fails if the id is missing or the
 * view has another type; the field text it is given names the field in that failure. unbind works
 * once, and a second call throws IllegalStateException.
 */
package ir.cynorix.delta.view;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class MainCitiesView_ViewBinding implements Unbinder {
    private MainCitiesView target;

    public MainCitiesView_ViewBinding(MainCitiesView target, View source) {
        this.target = target;

        target.gridCity = Utils.findRequiredViewAsType(source, R.id.gridCity, "field 'gridCity'", RecyclerView.class);
        target.btnBeachCity = Utils.findRequiredViewAsType(source, R.id.btnBeachCity, "field 'btnBeachCity'", Button.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The root field is bound to the activity_main id, not to an id named root.
        target.root = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'root'", CoordinatorLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MainCitiesView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is dropped before the fields are cleared, so a repeated unbind hits the
        // check above instead of clearing again.
        this.target = null;

        target.gridCity = null;
        target.btnBeachCity = null;
        target.rlList = null;
        target.imgBack = null;
        target.toolbar = null;
        target.root = null;
        target.txtTitle = null;
    }
}
