/*
 * Binds the views of the ActivityInsertBuilding layout to the activity's fields and later clears
 * them. The constructor looks up each id inside the source view with Utils.findRequiredViewAsType
 * and stores the view in the matching field of the target. unbind sets that same set of fields
 * back to null. The binding keeps the target between the two calls, and unbind can succeed only
 * once per binding.
 */
package ir.cynorix.delta.insertBuliding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

public class ActivityInsertBuilding_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is non-null from construction until unbind, so a null
     * value means the bindings have already been cleared.
     */
    private ActivityInsertBuilding target;

    /**
     * source is the root view searched for every id. The assignments write the target's fields
     * directly, so those fields must be visible from this package.
     */
    public ActivityInsertBuilding_ViewBinding(ActivityInsertBuilding target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is absent from source or
        // its view is not of the requested class.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
        target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", AppCompatImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // edtName is requested as AppCompatEditText, while the other input fields only need to be
        // EditText, so a plain EditText with this id would fail the type check.
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", AppCompatEditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
        target.edtStreet = Utils.findRequiredViewAsType(source, R.id.edtStreet, "field 'edtStreet'", EditText.class);
        target.edtMasahat = Utils.findRequiredViewAsType(source, R.id.edtMasahat, "field 'edtMasahat'", EditText.class);
        target.edtToolBar = Utils.findRequiredViewAsType(source, R.id.edtToolBar, "field 'edtToolBar'", EditText.class);
        target.edtMasahatBana = Utils.findRequiredViewAsType(source, R.id.edtMasahatBana, "field 'edtMasahatBana'", EditText.class);
        target.edtTabaghe = Utils.findRequiredViewAsType(source, R.id.edtTabaghe, "field 'edtTabaghe'", EditText.class);
        target.edtCountRoom = Utils.findRequiredViewAsType(source, R.id.edtCountRoom, "field 'edtCountRoom'", EditText.class);
        target.edtAgeHome = Utils.findRequiredViewAsType(source, R.id.edtAgeHome, "field 'edtAgeHome'", EditText.class);
        target.edtGheymatVadie = Utils.findRequiredViewAsType(source, R.id.edtGheymatVadie, "field 'edtGheymatVadie'", EditText.class);
        target.edtEjare = Utils.findRequiredViewAsType(source, R.id.edtEjare, "field 'edtEjare'", EditText.class);
        // The three check boxes bind to the same three fields that unbind clears.
        target.checkParking = Utils.findRequiredViewAsType(source, R.id.checkParking, "field 'checkParking'", AppCompatCheckBox.class);
        target.checkStore = Utils.findRequiredViewAsType(source, R.id.checkStore, "field 'checkStore'", AppCompatCheckBox.class);
        target.checkElevator = Utils.findRequiredViewAsType(source, R.id.checkElevator, "field 'checkElevator'", AppCompatCheckBox.class);
        target.edtTozihat = Utils.findRequiredViewAsType(source, R.id.edtTozihat, "field 'edtTozihat'", EditText.class);
        target.txtTozihat = Utils.findRequiredViewAsType(source, R.id.txtTozihat, "field 'txtTozihat'", TextView.class);
        target.imageList = Utils.findRequiredViewAsType(source, R.id.imageList, "field 'imageList'", RecyclerView.class);
        target.btnSabtBaAx = Utils.findRequiredViewAsType(source, R.id.btnSabtBaAx, "field 'btnSabtBaAx'", Button.class);
        target.btnSabtbeduneAx = Utils.findRequiredViewAsType(source, R.id.btnSabtbeduneAx, "field 'btnSabtbeduneAx'", Button.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared first while the views are still reached
        // through the copy.
        ActivityInsertBuilding target = this.target;
        // A second unbind finds the field already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity keeps no view
        // references after unbinding. Any new binding must be added to both lists.
        target.imgBack = null;
        target.txtTitle = null;
        target.btnHome = null;
        target.toolbar = null;
        target.edtName = null;
        target.edtPhone = null;
        target.edtEmail = null;
        target.edtStreet = null;
        target.edtMasahat = null;
        target.edtToolBar = null;
        target.edtMasahatBana = null;
        target.edtTabaghe = null;
        target.edtCountRoom = null;
        target.edtAgeHome = null;
        target.edtGheymatVadie = null;
        target.edtEjare = null;
        target.checkParking = null;
        target.checkStore = null;
        target.checkElevator = null;
        target.edtTozihat = null;
        target.txtTozihat = null;
        target.imageList = null;
        target.btnSabtBaAx = null;
        target.btnSabtbeduneAx = null;
        target.card = null;
        target.root = null;
    }
}
