package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * A {@link CornerTreatment} that produces an angled cut for a corner.
 */
public final class CutCornerTreatment extends CornerTreatment {
    public float size = -1;

    @Override
    public void getCornerPath(
            float radius, float interpolation, @NonNull ShapePath shapePath) {
        shapePath.reset(0, interpolation * radius, 180, 90);
        // A straight line from the start to the end of the corner creates the cut.
        double sin = Math.sin(Math.toRadians(90));
        double cos = Math.sin(Math.toRadians(0));
        // sin is 1 and cos is 0 here, so the cut ends at (interpolation * radius, 0); radius 8 at
        // full interpolation ends at (8, 0).
        shapePath.lineTo((float) (sin * interpolation * radius), (float) (cos * interpolation * radius));
    }
}
