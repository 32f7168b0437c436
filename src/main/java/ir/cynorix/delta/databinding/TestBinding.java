/*
 * Holds typed references to the twelve child views of the test layout so callers reach them
 * without repeated lookups. inflate builds the view tree from R.layout.test, optionally adds it to
 * a parent, then hands the root to bind. bind looks the children up by id in a fixed order and
 * constructs the binding only when every one is found. The fields are final and set once in the
 * private constructor, so a binding comes only from inflate or bind.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.widget.stateLayout.StateLayout;
import ir.cynorix.delta.R;
import ir.cynorix.delta.utils.component.imageSlider.ImageSlider;

public final class TestBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever root it receives to this type, so a root of another
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageSlider isHome;

  @NonNull
  public final AppCompatImageView ivAppName;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout rlReminder;

  @NonNull
  public final RecyclerView rvVitrine;

  @NonNull
  public final StateLayout sl;

  @NonNull
  public final SwipeRefreshLayout srHome;

  @NonNull
  public final NestedScrollView svHome;

  @NonNull
  public final MaterialToolbar tlHome;

  @NonNull
  public final MaterialTextView tvNotificationBadge;

  @NonNull
  public final MaterialTextView tvReminderBadge;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; argument
   * order matches the order of the lookups in bind.
   */
  private TestBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageSlider isHome,
      @NonNull AppCompatImageView ivAppName, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlQrCode, @NonNull RelativeLayout rlReminder,
      @NonNull RecyclerView rvVitrine, @NonNull StateLayout sl,
      @NonNull SwipeRefreshLayout srHome, @NonNull NestedScrollView svHome,
      @NonNull MaterialToolbar tlHome, @NonNull MaterialTextView tvNotificationBadge,
      @NonNull MaterialTextView tvReminderBadge) {
    this.rootView = rootView;
    this.isHome = isHome;
    this.ivAppName = ivAppName;
    this.rlNotification = rlNotification;
    this.rlQrCode = rlQrCode;
    this.rlReminder = rlReminder;
    this.rvVitrine = rvVitrine;
    this.sl = sl;
    this.srHome = srHome;
    this.svHome = svHome;
    this.tlHome = tlHome;
    this.tvNotificationBadge = tvNotificationBadge;
    this.tvReminderBadge = tvReminderBadge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies layout parameters and nothing is attached; the caller must
    // add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.test, parent, false);
    // Attaching happens by hand after inflating, so a true flag needs a non-null parent or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id; the
    // block ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.isHome;
      ImageSlider isHome = ViewBindings.findChildViewById(rootView, id);
      if (isHome == null) {
        break missingId;
      }

      id = R.id.ivAppName;
      AppCompatImageView ivAppName = ViewBindings.findChildViewById(rootView, id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlQrCode;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.rlReminder;
      RelativeLayout rlReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlReminder == null) {
        break missingId;
      }

      id = R.id.rvVitrine;
      RecyclerView rvVitrine = ViewBindings.findChildViewById(rootView, id);
      if (rvVitrine == null) {
        break missingId;
      }

      id = R.id.sl;
      StateLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.srHome;
      SwipeRefreshLayout srHome = ViewBindings.findChildViewById(rootView, id);
      if (srHome == null) {
        break missingId;
      }

      id = R.id.svHome;
      NestedScrollView svHome = ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.tlHome;
      MaterialToolbar tlHome = ViewBindings.findChildViewById(rootView, id);
      if (tlHome == null) {
        break missingId;
      }

      id = R.id.tvNotificationBadge;
      MaterialTextView tvNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBadge == null) {
        break missingId;
      }

      id = R.id.tvReminderBadge;
      MaterialTextView tvReminderBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderBadge == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new TestBinding((LinearLayoutCompat) rootView, isHome, ivAppName, rlNotification,
          rlQrCode, rlReminder, rvVitrine, sl, srHome, svHome, tlHome, tvNotificationBadge,
          tvReminderBadge);
    }
    // Example: if svHome is absent, the first eight lookups succeed, id is left as R.id.svHome,
    // and getResourceName turns it into that id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the first missing view only, so a layout lacking several ids shows them one
    // at a time as each is added back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
