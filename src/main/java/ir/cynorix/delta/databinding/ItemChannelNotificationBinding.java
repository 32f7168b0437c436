/*
 * Wraps the item_channel_notification layout, a LinearLayoutCompat root holding a single switch,
 * in typed fields. The inflate overloads create the view and delegate to bind, which finds the
 * switch by id and builds the binding, or throws a NullPointerException naming that id if the
 * switch is absent.
 */
package ir.cynorix.delta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.cynorix.delta.R;

public final class ItemChannelNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchMaterial smNotifChannel;

  private ItemChannelNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchMaterial smNotifChannel) {
    this.rootView = rootView;
    this.smNotifChannel = smNotifChannel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent,
    // and bind still gets the layout's own root. addView then attaches it only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelNotificationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.smNotifChannel;
      SwitchMaterial smNotifChannel = ViewBindings.findChildViewById(rootView, id);
      if (smNotifChannel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ItemChannelNotificationBinding((LinearLayoutCompat) rootView, smNotifChannel);
    }
    // When the switch is missing, id is R.id.smNotifChannel, and the message ends in
    // id/smNotifChannel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
