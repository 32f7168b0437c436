/*
 * Binds the settings layout, whose root is a ScrollView, to thirteen typed references. Twelve of
 * them are looked up by id among the root's descendants, and one, rvScrollView, is the root
 * itself. inflate builds the tree from R.layout.fragment_setting and passes its root to bind. bind
 * walks the lookups in order and builds the binding only if each one succeeds; otherwise it
 * throws, naming the first id that returned null.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import ir.cynorix.common.widget.rmswitch.RMSwitch;
import ir.cynorix.common.widget.rmswitch.RMTristateSwitch;
import ir.cynorix.delta.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Refers to the same object as rvScrollView; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat categoryList;

  @NonNull
  public final MaterialCardView cvChangeFontSize;

  @NonNull
  public final MaterialCardView cvNotification;

  @NonNull
  public final MaterialCardView cvTheme;

  @NonNull
  public final RMSwitch rmtNotification;

  @NonNull
  public final RMTristateSwitch rmtTheme;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Assigned from the root view itself rather than from a lookup, so it always equals rootView.
   */
  @NonNull
  public final ScrollView rvScrollView;

  @NonNull
  public final Slider seekBar;

  @NonNull
  public final TextSwitcher ts;

  @NonNull
  public final TextSwitcher tsNotification;

  @NonNull
  public final MaterialTextView tvReset;

  @NonNull
  public final MaterialTextView tvTextTest;

  /**
   * rootView and rvScrollView arrive as the same ScrollView, so the constructor stores that one
   * object in both fields.
   */
  private FragmentSettingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat categoryList, @NonNull MaterialCardView cvChangeFontSize,
      @NonNull MaterialCardView cvNotification, @NonNull MaterialCardView cvTheme,
      @NonNull RMSwitch rmtNotification, @NonNull RMTristateSwitch rmtTheme,
      @NonNull RecyclerView rvNotification, @NonNull ScrollView rvScrollView,
      @NonNull Slider seekBar, @NonNull TextSwitcher ts, @NonNull TextSwitcher tsNotification,
      @NonNull MaterialTextView tvReset, @NonNull MaterialTextView tvTextTest) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.cvChangeFontSize = cvChangeFontSize;
    this.cvNotification = cvNotification;
    this.cvTheme = cvTheme;
    this.rmtNotification = rmtNotification;
    this.rmtTheme = rmtTheme;
    this.rvNotification = rvNotification;
    this.rvScrollView = rvScrollView;
    this.seekBar = seekBar;
    this.ts = ts;
    this.tsNotification = tsNotification;
    this.tvReset = tvReset;
    this.tvTextTest = tvTextTest;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's ScrollView, which bind and its
    // casts require.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.categoryList;
      // findChildViewById skips rootView and searches only its descendants, returning null on no
      // match.
      LinearLayoutCompat categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.cvChangeFontSize;
      MaterialCardView cvChangeFontSize = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeFontSize == null) {
        break missingId;
      }

      id = R.id.cvNotification;
      MaterialCardView cvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.cvTheme;
      MaterialCardView cvTheme = ViewBindings.findChildViewById(rootView, id);
      if (cvTheme == null) {
        break missingId;
      }

      id = R.id.rmtNotification;
      // RMSwitch and RMTristateSwitch are custom widget types, so each must match the element
      // class in the layout or the assignment throws ClassCastException.
      RMSwitch rmtNotification = ViewBindings.findChildViewById(rootView, id);
      if (rmtNotification == null) {
        break missingId;
      }

      id = R.id.rmtTheme;
      RMTristateSwitch rmtTheme = ViewBindings.findChildViewById(rootView, id);
      if (rmtTheme == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      // Taken from rootView directly, because a child search skips the root and could not find the
      // root's own id. This cast runs before the remaining lookups, so a root that is not a
      // ScrollView fails here even if a later view is also absent.
      ScrollView rvScrollView = (ScrollView) rootView;

      id = R.id.seekBar;
      Slider seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.ts;
      TextSwitcher ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      // The resource id is ts_notification, while the field uses the camel-case name
      // tsNotification.
      id = R.id.ts_notification;
      TextSwitcher tsNotification = ViewBindings.findChildViewById(rootView, id);
      if (tsNotification == null) {
        break missingId;
      }

      id = R.id.tvReset;
      MaterialTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTextTest;
      MaterialTextView tvTextTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTest == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts succeed or fail together because they cast
      // the same object.
      return new FragmentSettingBinding((ScrollView) rootView, categoryList, cvChangeFontSize,
          cvNotification, cvTheme, rmtNotification, rmtTheme, rvNotification, rvScrollView, seekBar,
          ts, tsNotification, tvReset, tvTextTest);
    }
    // id is not changed at the rvScrollView step, so it always names one of the twelve looked-up
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
