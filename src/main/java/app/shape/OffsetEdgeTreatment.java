package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * An {@link EdgeTreatment} that uses another {@link EdgeTreatment} while offsetting it's center by a
 * provided value.
 */
public final class OffsetEdgeTreatment extends EdgeTreatment {
    public final EdgeTreatment edgeTreatment;
    public final float offset;

    public OffsetEdgeTreatment(@NonNull TriangleEdgeTreatment edge, float offset) {
        this.edgeTreatment = edge;
        this.offset = offset;
    }

    @Override
    public boolean isTriangleEdge() {
        // The constructor accepts only a TriangleEdgeTreatment, so this is always true.
        return edgeTreatment.isTriangleEdge();
    }

    @Override
    public void getEdgePath(
            float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        // The center moves by subtracting the offset: center 50 with offset 10 places the wrapped
        // edge at 40.
        edgeTreatment.getEdgePath(length, center - offset, interpolation, shapePath);
    }
}
