/*
 * Animator listener for the bar's entrance: at start it fades the message view, and the action
 * view when visible, from transparent to opaque, timed from the bar's a and c durations; at end it
 * calls the bar's e().
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarEnterListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarEnterListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        bar.e();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        ContentViewCallback contentView = baseTransientBottomBar.j;
        int totalDuration = baseTransientBottomBar.c;
        int fadeDuration = baseTransientBottomBar.a;
        SnackbarContentLayout layout = (SnackbarContentLayout) contentView;
        // Alpha is forced to 0 first so the view stays hidden through the start delay and the fade
        // always starts from transparent.
        layout.a.setAlpha(0.0F);
        ViewPropertyAnimator messageAnimator = layout.a.animate().alpha(1.0F);
        long duration = fadeDuration;
        ViewPropertyAnimator timedAnimator = messageAnimator.setDuration(duration).setInterpolator(layout.c);
        // the fade-in starts so that it ends together with the slide
        long startDelay = totalDuration - fadeDuration;
        timedAnimator.setStartDelay(startDelay).start();
        // A hidden action view is left untouched and keeps its alpha.
        if (layout.b.getVisibility() == View.VISIBLE) {
            layout.b.setAlpha(0.0F);
            layout.b.animate().alpha(1.0F).setDuration(duration).setInterpolator(layout.c).setStartDelay(startDelay).start();
        }
    }

}
