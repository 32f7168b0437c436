/*
 * Accessibility delegate that exposes the bar's dismissal: it marks the node dismissable with a
 * dismiss action and carries out that action by dismissing the bar.
 */
package snackbar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
        // The default node info is filled first, so the dismiss action and flag are added on top
        // of it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
        info.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Only ACTION_DISMISS is handled here, by calling bar.dismiss(). Every other action goes to the
        // default delegate.
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
            this.bar.dismiss();
            // Returning true reports the action as handled, so it is not passed on to the default
            // delegate.
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
