/*
 * Looks up twenty-four views by id in the inflated form layout, stores each in the matching field
 * of the fragment, and later sets all of those fields to null in unbind. The constructor does
 * every lookup at once. It must therefore run after the layout is inflated and before any field is
 * read. unbind is the matching teardown and works only once per binding object.
 */
package ir.cynorix.delta.insertstepper;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.cynorix.delta.R;

/**
 * Assigns each view field of FragmentInserting from the inflated layout and clears them on unbind.
 */
public class FragmentInserting_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private FragmentInserting target;

  /**
   * source is the root view of the inflated layout. Utils.findRequiredViewAsType throws when an id
   * is missing from that layout or its view is not of the given class. A layout change that drops
   * or retypes any of these ids therefore fails here, with the quoted field name in the message,
   * instead of later as a null field.
   */
  public FragmentInserting_ViewBinding(FragmentInserting target, View source) {
    this.target = target;

    target.btnSabtBaAx = Utils.findRequiredViewAsType(source, R.id.btnSabtBaAx, "field 'btnSabtBaAx'", Button.class);
    target.btnSabtbeduneAx = Utils.findRequiredViewAsType(source, R.id.btnSabtbeduneAx, "field 'btnSabtbeduneAx'", Button.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtStreet = Utils.findRequiredViewAsType(source, R.id.edtStreet, "field 'edtStreet'", EditText.class);
    target.edtAgeHome = Utils.findRequiredViewAsType(source, R.id.edtAgeHome, "field 'edtAgeHome'", EditText.class);
    target.edtCountRoom = Utils.findRequiredViewAsType(source, R.id.edtCountRoom, "field 'edtCountRoom'", EditText.class);
    target.edtMasahat = Utils.findRequiredViewAsType(source, R.id.edtMasahat, "field 'edtMasahat'", EditText.class);
    target.edtToolBar = Utils.findRequiredViewAsType(source, R.id.edtToolBar, "field 'edtToolBar'", EditText.class);
    target.edtTozihat = Utils.findRequiredViewAsType(source, R.id.edtTozihat, "field 'edtTozihat'", EditText.class);
    target.edtTabaghe = Utils.findRequiredViewAsType(source, R.id.edtTabaghe, "field 'edtTabaghe'", EditText.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", ScrollView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    // edtName is typed as AppCompatEditText, unlike the other text fields, so the view with this
    // id must be that class or a subclass of it.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", AppCompatEditText.class);
    target.edtMasahatBana = Utils.findRequiredViewAsType(source, R.id.edtMasahatBana, "field 'edtMasahatBana'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
    target.linearClick = Utils.findRequiredViewAsType(source, R.id.linearClick, "field 'linearClick'", LinearLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.edtEjare = Utils.findRequiredViewAsType(source, R.id.edtEjare, "field 'edtEjare'", EditText.class);
    target.edtGheymatVadie = Utils.findRequiredViewAsType(source, R.id.edtGheymatVadie, "field 'edtGheymatVadie'", EditText.class);
    // Only the reference is stored here; the RecyclerView's adapter and layout manager are not set
    // by this binding.
    target.imageList = Utils.findRequiredViewAsType(source, R.id.imageList, "field 'imageList'", RecyclerView.class);
    target.checkElevator = Utils.findRequiredViewAsType(source, R.id.checkElevator, "field 'checkElevator'", AppCompatCheckBox.class);
    target.checkParking = Utils.findRequiredViewAsType(source, R.id.checkParking, "field 'checkParking'", AppCompatCheckBox.class);
    target.checkStore = Utils.findRequiredViewAsType(source, R.id.checkStore, "field 'checkStore'", AppCompatCheckBox.class);
    target.txtTozihat = Utils.findRequiredViewAsType(source, R.id.txtTozihat, "field 'txtTozihat'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared before the views are released, so
    // a repeated call reaches the null check and throws instead of running twice.
    FragmentInserting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view hierarchy be collected while the fragment
    // object is still referenced. The fields stay null until a new binding is made, so any code
    // reading them after this point sees null.
    target.btnSabtBaAx = null;
    target.btnSabtbeduneAx = null;
    target.edtEmail = null;
    target.edtStreet = null;
    target.edtAgeHome = null;
    target.edtCountRoom = null;
    target.edtMasahat = null;
    target.edtToolBar = null;
    target.edtTozihat = null;
    target.edtTabaghe = null;
    target.scrollLayout = null;
    target.edtPhone = null;
    target.edtName = null;
    target.edtMasahatBana = null;
    target.root = null;
    target.linearClick = null;
    target.card = null;
    target.edtEjare = null;
    target.edtGheymatVadie = null;
    target.imageList = null;
    target.checkElevator = null;
    target.checkParking = null;
    target.checkStore = null;
    target.txtTozihat = null;
  }
}
