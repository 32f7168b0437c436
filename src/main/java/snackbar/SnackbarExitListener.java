/*
 * Animator listener for the bar's exit: at start it fades the message view, and the action view
 * when visible, from opaque to transparent over the bar's b duration with no delay; at end it
 * calls the bar's d().
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarExitListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarExitListener(BaseTransientBottomBar bar, int type) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.d();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        ContentViewCallback contentView = baseTransientBottomBar.j;
        int fadeDuration = baseTransientBottomBar.b;
        SnackbarContentLayout layout = (SnackbarContentLayout) contentView;
        // Alpha is set to 1 first so the fade always covers the full range, even if an earlier
        // animation left it lower.
        layout.a.setAlpha(1.0F);
        ViewPropertyAnimator messageAnimator = layout.a.animate().alpha(0.0F);
        long duration = fadeDuration;
        ViewPropertyAnimator timedAnimator = messageAnimator.setDuration(duration).setInterpolator(layout.c);
        // Zero delay starts the fade at once, so with b = 75 the message is fully transparent 75
        // ms into the exit.
        long startDelay = 0;
        timedAnimator.setStartDelay(startDelay).start();
        if (layout.b.getVisibility() == View.VISIBLE) {
            layout.b.setAlpha(1.0F);
            layout.b.animate().alpha(0.0F).setDuration(duration).setInterpolator(layout.c).setStartDelay(startDelay).start();
        }
    }

}
