/*
 * Window-insets listener that copies the bottom, left and right system window insets into the
 * bar's m, n and o fields and then calls the bar's g().
 */
package snackbar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements OnApplyWindowInsetsListener {
    public final BaseTransientBottomBar bar;

    public SnackbarInsetsListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @NonNull
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
        BaseTransientBottomBar baseTransientBottomBar = this.bar;
        // The fields are written before g() runs so it sees the new values; the top inset is not
        // recorded.
        baseTransientBottomBar.m = windowInsetsCompat.getSystemWindowInsetBottom();
        baseTransientBottomBar.n = windowInsetsCompat.getSystemWindowInsetLeft();
        baseTransientBottomBar.o = windowInsetsCompat.getSystemWindowInsetRight();
        this.bar.g();
        // The insets are returned unconsumed, exactly as received.
        return windowInsetsCompat;
    }
}
