package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * {@link CornerSize} implementation that produces a value of an underlying size with an additive
 * offset.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SumCornerSize implements CornerSize {
    public final CornerSize cornerSize;
    public final float offset;

    public SumCornerSize(float offset, @NonNull CornerSize cornerSize) {
        // Unwrap nested SumCornerSize instances so that their offsets are added together
        // instead of being stacked.
        while (cornerSize instanceof SumCornerSize) {
            offset += ((SumCornerSize) cornerSize).offset;
            cornerSize = ((SumCornerSize) cornerSize).cornerSize;
        }
        // After the loop the stored size is never a SumCornerSize: wrapping offset 3 around a sum
        // with offset 2 and size X stores offset 5 and X.
        this.cornerSize = cornerSize;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // Negative totals are clamped to zero: an underlying size of 4 with offset -10 gives 0,
        // not -6.
        return Math.max(0, cornerSize.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SumCornerSize)) {
            return false;
        }
        SumCornerSize that = (SumCornerSize) o;
        return cornerSize.equals(that.cornerSize) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {cornerSize, offset});
    }
}
