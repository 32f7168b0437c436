/*
 * Binds the search-post layout, rooted at a ConstraintLayout, to its list, state layout and
 * toolbar. inflate builds the tree from R.layout.fragment_search_post and delegates to bind. bind
 * looks up the three children and either returns a fully populated binding or throws, naming the
 * first id it could not find.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

public final class FragmentSearchPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentSearchPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSearch, @NonNull StateLayout sl, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.rvSearch = rvSearch;
    this.sl = sl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; with attachToRoot false the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_search_post, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPostBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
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

      // Casting assumes the layout's root element is a ConstraintLayout.
      return new FragmentSearchPostBinding((ConstraintLayout) rootView, rvSearch, sl, toolbar);
    }
    // getResourceName converts the failed id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
