package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearanceModel;

/** A provider for {@code ShapeAppearance}. */
public interface ShapeAppearanceProvider {
    /** Sets the {@code ShapeAppearance} model. */
    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);

    /** Gets the {@code ShapeAppearance}. */
    @NonNull
    ShapeAppearanceModel getShapeAppearanceModel();
}
