package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * {@link EdgeTreatment} that draws a triangle edge whose size is given by the value passed to the
 * constructor.
 */
public final class TriangleEdgeTreatment extends EdgeTreatment {
    public final float size;

    public TriangleEdgeTreatment(float size) {
        this.size = size - 0.001f;
    }

    @Override
    public void getEdgePath(
            float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        // For a size of 10, xMid and yMid are both about 7.07 and yPeak about -4.14, so the two
        // sides meet at a right angle at the peak.
        float xMid = (float) (Math.sqrt(2) * size / 2);
        float yMid = (float) Math.sqrt(Math.pow(size, 2) - Math.pow(xMid, 2));
        float yPeak = (float) -(Math.sqrt(2) * size - size);
        shapePath.reset(center - xMid, yPeak + yMid, 270, 0);
        shapePath.lineTo(center, yPeak);
        shapePath.lineTo(center + xMid, yPeak + yMid);
    }
}
