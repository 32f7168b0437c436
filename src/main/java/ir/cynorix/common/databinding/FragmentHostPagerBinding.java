/*
 * Binds the fragment_host_pager layout: a CoordinatorLayout root holding one
 * FragmentContainerView. The inflate overloads inflate the layout and defer to bind. bind finds
 * the container by id and throws a NullPointerException naming that id if it is absent; otherwise
 * it wraps root and container in a holder whose fields are final.
 */
package ir.cynorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.common.R;

public final class FragmentHostPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView navPager;

  private FragmentHostPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView navPager) {
    this.rootView = rootView;
    this.navPager = navPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached; callers add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_host_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.navPager;
      // findChildViewById searches beneath rootView, so the container must be a descendant of the
      // root, not the root itself.
      FragmentContainerView navPager = ViewBindings.findChildViewById(rootView, id);
      if (navPager == null) {
        break missingId;
      }

      return new FragmentHostPagerBinding((CoordinatorLayout) rootView, navPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
