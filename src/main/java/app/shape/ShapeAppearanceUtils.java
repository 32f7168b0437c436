package app.shape;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;

/** Helper class for the shape package. */
public final class ShapeAppearanceUtils {

    /** Creates an appropriate corner treatment based on the corner family. */
    @NonNull
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        // 0 gives a rounded corner, 1 a cut corner, and any other value falls back to rounded.
        switch (cornerFamily) {
            case CornerFamily.ROUNDED:
                return new RoundedCornerTreatment();
            case CornerFamily.CUT:
                return new CutCornerTreatment();
            default:
                return new RoundedCornerTreatment();
        }
    }

    /** Sets the elevation of the view's background if it is a {@link MaterialShapeDrawable}. */
    public static void setElevation(@NonNull View view, float elevation) {
        Drawable drawable = view.getBackground();
        // A null background or any other drawable type is left unchanged.
        if (drawable instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) drawable).setElevation(elevation);
        }
    }

    /**
     * Tells the {@link View}'s background to calculate elevationOverlays by calculating it's
     * overlays.
     */
    public static void updateElevationOverlay(@NonNull View view) {
        Drawable materialShapeDrawable = view.getBackground();
        // Only a MaterialShapeDrawable background is updated; anything else, including null, is
        // skipped.
        if (materialShapeDrawable instanceof MaterialShapeDrawable) {
            setParentElevation(
                    view, (MaterialShapeDrawable) materialShapeDrawable);
        }
    }

    /**
     * Sets the elevation that is to be used a reference for calculation elevation overlays.
     *
     * <p>This is calculated by adding up the elevation of each of the ancestor views.
     *
     * @param view The view that this drawable is connected to.
     * @param shapeDrawable The {@link MaterialShapeDrawable} that is on the view background.
     */
    public static void setParentElevation(
            @NonNull View view, @NonNull MaterialShapeDrawable shapeDrawable) {
        // Ancestors are walked only when elevation overlays are enabled; otherwise the parent
        // elevation is left as it was.
        if (shapeDrawable.isElevationOverlayEnabled()) {
            float elevation = 0;
            ViewParent viewParent = view.getParent();
            // The walk stops at the first parent that is null or not a View, such as the top of
            // the hierarchy.
            while (viewParent instanceof View) {
                View parentAsView = (View) viewParent;
                // The view's own elevation is not counted: parents at 2 and 4 give 6.
                elevation += ViewCompat.getElevation(parentAsView);
                viewParent = parentAsView.getParent();
            }

            // A view with no View parent gets 0.
            shapeDrawable.setParentAbsoluteElevation(elevation);
        }
    }
}
