package app.shape;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * {@link CornerSize} implementation that produces a corner value relative to the smaller of the
 * width and the height of the bounds.
 */
public final class PercentCornerSize implements CornerSize {
    public final float percent;

    /**
     * The 0 to 1 range is only a lint check; the constructor stores any value unchanged.
     */
    public PercentCornerSize(@FloatRange(from = 0.0, to = 1.0) float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // Scales the shorter side: percent 0.5 on a 100 by 40 rectangle gives a corner size of 20.
        return percent * Math.min(bounds.width(), bounds.height());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize that = (PercentCornerSize) o;
        return percent == that.percent;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {percent});
    }
}
