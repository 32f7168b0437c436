/*
 * Binds the change-policy alert layout, whose root is a ScrollView, and keeps its four required
 * child views as final fields. Both inflate overloads pass the new root to bind. bind resolves the
 * children in a fixed order and throws, naming the first one that is missing, rather than building
 * a partial binding.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.cynorix.common.widget.TextViewJustify;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

public final class FragmentChangePolicyAlertBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, so whoever hosts the layout receives a scrolling container as
   * its root view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final TextViewJustify tvLogin;

  @NonNull
  public final LinearLayoutCompat vLogin;

  private FragmentChangePolicyAlertBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnLogin, @NonNull StateLayout sl, @NonNull TextViewJustify tvLogin,
      @NonNull LinearLayoutCompat vLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.sl = sl;
    this.tvLogin = tvLogin;
    this.vLogin = vLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePolicyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePolicyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that parent only supplies layout parameters; the view is
    // attached below only on request, and a request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_change_policy_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePolicyAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup; for example, if btnLogin exists but sl does not, id
    // equals R.id.sl at the break, so tvLogin and vLogin are never checked.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.sl;
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextViewJustify tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.vLogin;
      LinearLayoutCompat vLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLogin == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException even though every
      // child was found.
      return new FragmentChangePolicyAlertBinding((ScrollView) rootView, btnLogin, sl, tvLogin,
          vLogin);
    }
    // The numeric id is turned into its package:type/name resource name, so the exception message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
