/*
 * Adds system bar and system window insets to the navigation rail's padding each time insets are
 * applied.
 */
package app.navigationrail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.navigationrail.NavigationRailView;

import app.insets.InsetsUtils;

public final class NavigationRailInsetsListener implements InsetsUtils.OnApplyInsetsListener {
    public final NavigationRailView view;

    public NavigationRailInsetsListener(NavigationRailView navigationRailView) {
        this.view = navigationRailView;
    }

    @Override // app.insets.InsetsUtils.OnApplyInsetsListener
    @NonNull
    public final WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat windowInsetsCompat, @NonNull InsetsUtils.Padding padding) {
        Boolean paddingTop = this.view.h;
        // When the view's stored Boolean is null, the view's fitsSystemWindows flag decides
        // whether the top system bar inset is added.
        if (paddingTop != null ? paddingTop.booleanValue() : ViewCompat.getFitsSystemWindows(this.view)) {
            padding.top += windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        }
        Boolean paddingBottom = this.view.i;
        if (paddingBottom != null ? paddingBottom.booleanValue() : ViewCompat.getFitsSystemWindows(this.view)) {
            padding.bottom += windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        }
        // In RTL the start edge is the right edge, so the right inset is used. Example: LTR with a
        // left inset of 24 adds 24 to start.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
        int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
        padding.start += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
        ViewCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
