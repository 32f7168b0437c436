package ir.cynorix.delta.helper;

import android.os.SystemClock;
import android.view.View;

/**
 * Tells a single tap from a double tap (a second tap within 300 ms). The first tap calls
 * onSingleClick and onPress, the second onDoubleClick and onRelease.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long DOUBLE_TAP_MS = 300;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (lastClick != 0 && now - lastClick < DOUBLE_TAP_MS) {
            lastClick = 0;
            onDoubleClick(v);
            onRelease(v);
        } else {
            lastClick = now;
            onSingleClick(v);
            onPress(v);
        }
    }

    public void onSingleClick(View v) {
    }

    public void onDoubleClick(View v) {
    }

    public void onPress(View v) {
    }

    public void onRelease(View v) {
    }
}
