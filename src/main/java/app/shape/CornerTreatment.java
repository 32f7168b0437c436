package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/** The base {@link CornerTreatment} that is used to create the path around a corner. */
public class CornerTreatment {

    public CornerTreatment() {}

    /**
     * Sets the path around a specific corner on the given {@link ShapePath}. Subclasses provide
     * the actual path.
     *
     * @param radius The radius of the corner.
     * @param interpolation Factor applied to the radius.
     * @param shapePath The builder used to create the path needed for the corner.
     */
    public void getCornerPath(
            float radius, float interpolation, @NonNull ShapePath shapePath) {
        // Throwing null raises a NullPointerException, so any subclass used to build a path must
        // override this method.
        throw null;
    }
}
