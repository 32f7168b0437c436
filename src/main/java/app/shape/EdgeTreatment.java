package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * The base {@link EdgeTreatment} that is used to create the path of an edge. Use this treatment if
 * you would like to make no changes to the provided default path.
 *
 * @see OffsetEdgeTreatment
 */
public class EdgeTreatment {

    public EdgeTreatment() {}

    public void getEdgePath(
            float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        // The default edge uses only length; center and interpolation are ignored.
        shapePath.lineTo(length, 0);
    }

    public boolean isTriangleEdge() {
        // OffsetEdgeTreatment overrides this to report on the edge it wraps.
        return this instanceof TriangleEdgeTreatment;
    }
}
