/*
 * Holds direct references to the views of the fragment_edit layout so callers can reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated view to bind. bind looks up
 * thirteen child views by id. The object is built only when every one of them is found; otherwise
 * bind throws and names the first missing id. getRoot returns the ConstraintLayout that the
 * lookups ran against.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

public final class FragmentEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBirthdate;

  @NonNull
  public final FrameLayout btnFirstName;

  @NonNull
  public final FrameLayout btnGender;

  @NonNull
  public final FrameLayout btnLastName;

  @NonNull
  public final FrameLayout btnLogout;

  @NonNull
  public final FrameLayout btnPhone;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtBirthdate;

  @NonNull
  public final AppCompatTextView txtFirstName;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtLastName;

  @NonNull
  public final AppCompatTextView txtPhone;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBirthdate, @NonNull FrameLayout btnFirstName,
      @NonNull FrameLayout btnGender, @NonNull FrameLayout btnLastName,
      @NonNull FrameLayout btnLogout, @NonNull FrameLayout btnPhone, @NonNull StateLayout sl,
      @NonNull CustomToolbar toolbar, @NonNull AppCompatTextView txtBirthdate,
      @NonNull AppCompatTextView txtFirstName, @NonNull AppCompatTextView txtGender,
      @NonNull AppCompatTextView txtLastName, @NonNull AppCompatTextView txtPhone) {
    this.rootView = rootView;
    this.btnBirthdate = btnBirthdate;
    this.btnFirstName = btnFirstName;
    this.btnGender = btnGender;
    this.btnLastName = btnLastName;
    this.btnLogout = btnLogout;
    this.btnPhone = btnPhone;
    this.sl = sl;
    this.toolbar = toolbar;
    this.txtBirthdate = txtBirthdate;
    this.txtFirstName = txtFirstName;
    this.txtGender = txtGender;
    this.txtLastName = txtLastName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here, so the call returns the layout root itself rather than the parent, and the
    // same view reaches bind in both cases.
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so a break leaves id pointing at the view that was
    // not found. For example, if the first three views exist but btnLastName does not, the block
    // exits after the fourth lookup with id equal to R.id.btnLastName.
    missingId: {
      id = R.id.btnBirthdate;
      FrameLayout btnBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthdate == null) {
        break missingId;
      }

      id = R.id.btnFirstName;
      FrameLayout btnFirstName = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstName == null) {
        break missingId;
      }

      id = R.id.btnGender;
      FrameLayout btnGender = ViewBindings.findChildViewById(rootView, id);
      if (btnGender == null) {
        break missingId;
      }

      id = R.id.btnLastName;
      FrameLayout btnLastName = ViewBindings.findChildViewById(rootView, id);
      if (btnLastName == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      FrameLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      FrameLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.sl;
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBirthdate;
      AppCompatTextView txtBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthdate == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      AppCompatTextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtGender;
      AppCompatTextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      AppCompatTextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root of the layout is not a ConstraintLayout.
      return new FragmentEditBinding((ConstraintLayout) rootView, btnBirthdate, btnFirstName,
          btnGender, btnLastName, btnLogout, btnPhone, sl, toolbar, txtBirthdate, txtFirstName,
          txtGender, txtLastName, txtPhone);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
