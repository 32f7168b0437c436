/*
 * Animator listener that calls the bar's e() when an animation ends; every other animator event
 * keeps the adapter's empty behaviour.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarShownListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarShownListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bar.e();
    }

}
