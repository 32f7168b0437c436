/*
 * Holds typed references to the views of the login layout so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the inflate methods or hands an
 * already inflated root to bind. Both paths end in bind, which resolves each required child by id
 * and passes all of them, with the root, to the private constructor. If any child is absent, bind
 * throws instead of returning a partial object, so every public field of a returned instance is
 * non-null. Instances hold no other state and their fields are final.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.widget.TextViewJustify;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The layout's root: bind casts the passed view to ScrollView before storing it here, and
   * getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final Pinview edtCode;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final LinearLayoutCompat timerView;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final TextViewJustify tvLogin;

  @NonNull
  public final MaterialTextView tvTimeToResend;

  @NonNull
  public final MaterialTextView tvTimeToResendTimer;

  @NonNull
  public final AppCompatTextView txtErr;

  @NonNull
  public final LinearLayoutCompat vLogin;

  @NonNull
  public final LinearLayoutCompat vVerify;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnResend, @NonNull MaterialButton btnVerify,
      @NonNull Pinview edtCode, @NonNull TextInputEditText edtPhone, @NonNull StateLayout sl,
      @NonNull TextInputLayout tilPhone, @NonNull LinearLayoutCompat timerView,
      @NonNull MaterialTextView tvDescription, @NonNull TextViewJustify tvLogin,
      @NonNull MaterialTextView tvTimeToResend, @NonNull MaterialTextView tvTimeToResendTimer,
      @NonNull AppCompatTextView txtErr, @NonNull LinearLayoutCompat vLogin,
      @NonNull LinearLayoutCompat vVerify) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.sl = sl;
    this.tilPhone = tilPhone;
    this.timerView = timerView;
    this.tvDescription = tvDescription;
    this.tvLogin = tvLogin;
    this.tvTimeToResend = tvTimeToResend;
    this.tvTimeToResendTimer = tvTimeToResendTimer;
    this.txtErr = txtErr;
    this.vLogin = vLogin;
    this.vVerify = vVerify;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, and false so inflate
    // returns the layout's own root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one missing; rootView
   * must be a ScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and falls through to the throw below; only the path
    // where all fifteen lookups succeed returns.
    missingId: {
      // Example: if btnResend and txtErr are both missing, the break after btnResend fires first,
      // so the message names btnResend and txtErr is never checked.
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnResend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edtCode;
      Pinview edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.sl;
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.timerView;
      LinearLayoutCompat timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextViewJustify tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTimeToResend;
      MaterialTextView tvTimeToResend = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToResend == null) {
        break missingId;
      }

      id = R.id.tvTimeToResendTimer;
      MaterialTextView tvTimeToResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeToResendTimer == null) {
        break missingId;
      }

      id = R.id.txtErr;
      AppCompatTextView txtErr = ViewBindings.findChildViewById(rootView, id);
      if (txtErr == null) {
        break missingId;
      }

      id = R.id.vLogin;
      LinearLayoutCompat vLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLogin == null) {
        break missingId;
      }

      id = R.id.vVerify;
      LinearLayoutCompat vVerify = ViewBindings.findChildViewById(rootView, id);
      if (vVerify == null) {
        break missingId;
      }

      // Every local is non-null here, which is what makes the @NonNull field annotations hold.
      return new FragmentLoginBinding((ScrollView) rootView, btnLogin, btnResend, btnVerify,
          edtCode, edtPhone, sl, tilPhone, timerView, tvDescription, tvLogin, tvTimeToResend,
          tvTimeToResendTimer, txtErr, vLogin, vVerify);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // ir.cynorix.delta:id/btnVerify.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as this NullPointerException from bind, and from both inflate
    // methods, since they call bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
