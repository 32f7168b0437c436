/*
 * Caps a corner size at a fixed maximum and at half of the bounds' smaller side, and compares and
 * hashes instances by that maximum alone.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * {@link CornerSize} implementation that produces a corner size with a maximum value of a
 * specified size value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MaxCornerSize implements CornerSize {
    public final float maxSize;

    public MaxCornerSize(float maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // Half the smaller side is the largest corner the bounds allow; for 100x40 bounds and a
        // maxSize of 30 this gives min(30, min(50, 20)) = 20.
        return Math.min(maxSize, Math.min(bounds.width() / 2, bounds.height() / 2));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaxCornerSize)) {
            return false;
        }
        MaxCornerSize that = (MaxCornerSize) o;
        return maxSize == that.maxSize;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {maxSize});
    }
}
