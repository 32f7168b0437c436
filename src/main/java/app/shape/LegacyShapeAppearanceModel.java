package app.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Deprecated subclass of {@link ShapeAppearanceModel}.
 */
@Deprecated
public final class LegacyShapeAppearanceModel extends ShapeAppearanceModel {
}
