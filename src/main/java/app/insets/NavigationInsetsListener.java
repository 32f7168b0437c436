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
        NavigationView navigationView2 = this.navigationView;
        // Writes the on-screen position into l, read below as x at index 0 and y at index 1.
        navigationView2.getLocationOnScreen(navigationView2.l);
        NavigationView navigationView3 = this.navigationView;
        // A top edge at screen y 0 means the view sits under the status bar.
        if (navigationView3.l[1] == 0) {
            behindStatusBar = true;
        } else {
            behindStatusBar = false;
        }
        navigationView3.i.setBehindStatusBar(behindStatusBar);
        NavigationView navigationView4 = this.navigationView;
        navigationView4.setDrawTopInsetForeground(behindStatusBar && navigationView4.o);
        NavigationView navigationView5 = this.navigationView;
        int x = navigationView5.l[0];
        // The left inset is drawn when flush with the left edge or fully off-screen to the left,
        // e.g. x -300 with width 300.
        navigationView5.setDrawLeftInsetForeground(x == 0 || navigationView5.getWidth() + x == 0);
        // Unwrap the context until an Activity is found.
        Context context = this.navigationView.getContext();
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
            // True when the view's bottom meets the window's bottom, e.g. window height 2000, view
            // height 1800, y 200.
            boolean atBottom = windowRect.height() - this.navigationView.getHeight() == this.navigationView.l[1];
            // A fully transparent navigation bar suppresses the bottom inset.
            boolean navigationBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            NavigationView navigationView6 = this.navigationView;
            boolean drawBottom = true;
            if (!atBottom || !navigationBarVisible || !navigationView6.p) {
                drawBottom = false;
            }
            navigationView6.setDrawBottomInsetForeground(drawBottom);
            NavigationView navigationView7 = this.navigationView;
            navigationView7.setDrawRightInsetForeground(windowRect.width() == this.navigationView.l[0] || windowRect.width() - this.navigationView.getWidth() == this.navigationView.l[0]);
        }
    }
}
