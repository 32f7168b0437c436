/*
 * Keeps a navigation view's inset decorations in step with where the view sits on screen,
 * recomputing them on every global layout pass. The view's screen position alone decides the top
 * and left edges. The bottom and right edges are judged against the window rectangle of the
 * Activity found by unwrapping the view's context. When no Activity is found, those two edges keep
 * whatever setting they had before.
 */
package app.insets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import display.InsetsHelper;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView view) {
        this.navigationView = view;
    }

    @Override
    public final void onGlobalLayout() {
        boolean behindStatusBar;
        this.navigationView.getLocationOnScreen(this.navigationView.l);
        // A top y of 0 means the view starts at the very top of the screen, under the status bar.
        if (this.navigationView.l[1] == 0) {
            behindStatusBar = true;
        } else {
            behindStatusBar = false;
        }
        this.navigationView.i.setBehindStatusBar(behindStatusBar);
        this.navigationView.setDrawTopInsetForeground(behindStatusBar && this.navigationView.o);
        int x = this.navigationView.l[0];
        // The left edge counts as touching when x is 0, or when x equals minus the width, for
        // example a 300-px-wide view at x = -300 that has slid fully off to the left.
        this.navigationView.setDrawLeftInsetForeground(x == 0 || this.navigationView.getWidth() + x == 0);
        // Unwrap the context until an Activity is found.
        Context context = this.navigationView.getContext();
        // Walks down the wrapper chain. A context that is neither an Activity nor a ContextWrapper
        // ends the walk with null, so the bottom and right checks are skipped.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                context = null;
                break;
            } else if (context instanceof Activity) {
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        Activity activity = (Activity) context;
        if (activity != null) {
            Rect windowRect = InsetsHelper.getWindowRect(activity);
            // True when y equals the window height minus the view height, so the view's bottom
            // meets the window's bottom; a 2000-px window and a 500-px view need y = 1500.
            boolean atBottom = windowRect.height() - this.navigationView.getHeight() == this.navigationView.l[1];
            // A navigation bar colour with alpha 0 is fully transparent and counts as not visible.
            boolean navigationBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            boolean drawBottom = true;
            if (!atBottom || !navigationBarVisible || !this.navigationView.p) {
                drawBottom = false;
            }
            this.navigationView.setDrawBottomInsetForeground(drawBottom);
            // The right edge counts when x equals the window width, or when x plus the view width
            // equals it; a 1080-px window and a 300-px view match at x = 780.
            this.navigationView.setDrawRightInsetForeground(windowRect.width() == this.navigationView.l[0] || windowRect.width() - this.navigationView.getWidth() == this.navigationView.l[0]);
        }
    }
}
