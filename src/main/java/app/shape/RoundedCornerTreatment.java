package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/** A {@link CornerTreatment} that produces a rounded corner. */
public final class RoundedCornerTreatment extends CornerTreatment {
    public float radius = -1;

    @Override
    public void getCornerPath(float radius, float interpolation, @NonNull ShapePath shapePath) {
        // Interpolation scales the whole corner, so an interpolation of 0 gives a zero-sized
        // corner.
        shapePath.reset(0, interpolation * radius, 180, 90);
        // Adding a rounded curve to the shape path if you are creating a rounded corner.
        // The corner size is used as the radius of the curve. The shapePath is the
        // border path of the shape. Adding an arc between the start
        // and end angles to the shape path is done in order to create a rounded corner.
        final float arcSize = interpolation * radius * 2;
        // arcSize is the diameter for the scaled radius: radius 8 at interpolation 0.5 gives an
        // arcSize of 8.
        shapePath.addArc(
                0,
                0,
                arcSize,
                arcSize,
                180,
                90
        );
    }
}
