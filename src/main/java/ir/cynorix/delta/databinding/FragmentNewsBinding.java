/*
 * Gives typed access to the news screen's views: a RecyclerView, a StateLayout, a
 * SwipeRefreshLayout and a CustomToolbar under a LinearLayoutCompat root. Both inflate methods
 * route through bind, which finds the four children by id, throws if any is missing, and otherwise
 * builds a holder with final fields.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.cynorix.common.widget.CustomToolbar;
import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final SwipeRefreshLayout srNews;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private; bind is the only caller and has already null-checked each view.
   */
  private FragmentNewsBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvNews,
      @NonNull StateLayout sl, @NonNull SwipeRefreshLayout srNews, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.sl = sl;
    this.srNews = srNews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of parent, which bind needs; parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id; for example, if srNews is
    // missing, rvNews and sl are found first and the error names srNews, while toolbar is not
    // checked.
    missingId: {
      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.sl;
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.srNews;
      SwipeRefreshLayout srNews = ViewBindings.findChildViewById(rootView, id);
      if (srNews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new FragmentNewsBinding((LinearLayoutCompat) rootView, rvNews, sl, srNews, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
