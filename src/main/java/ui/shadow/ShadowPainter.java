/*
 * Holds reusable paints, a path and gradient color and stop arrays for drawing a shadow in one
 * base color. setBaseColor derives three translucent versions of the color, and the main paint
 * takes the most opaque one. The constructor starts from black.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShadowPainter {
  public final Path path = new Path();

  public final Paint clearPaint = new Paint();

  /**
   * Static, so all instances share these arrays; each color array is the same length as its
   * positions array.
   */
  public static final int[] spotColors = new int[3];
  public static final float[] spotPositions = new float[]{0f, .5f, 1f};

  public static final int[] ambientColors = new int[4];
  public static final float[] ambientPositions = new float[]{0f, 0f, .5f, 1f};

  @NonNull public final Paint paint = new Paint();

  /**
   * Keeps the RGB of baseColor and replaces its alpha with 68, 20 and 0 out of 255. Example: black
   * 0xFF000000 gives 0x44000000, 0x14000000 and 0x00000000.
   */
  public final void setBaseColor(int baseColor) {
    startAlpha = ColorUtils.setAlphaComponent(baseColor, 68);
    midAlpha = ColorUtils.setAlphaComponent(baseColor, 20);
    endAlpha = ColorUtils.setAlphaComponent(baseColor, 0);
    paint.setColor(startAlpha);
  }

  @NonNull public final Paint cornerPaint;
  @NonNull public final Paint edgePaint;

  /**
   * Hold full ARGB colors set by setBaseColor.
   */
  public int startAlpha;
  public int midAlpha;
  public int endAlpha;

  public ShadowPainter() {
    setBaseColor(Color.BLACK);

    clearPaint.setColor(Color.TRANSPARENT);
    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    // Copying cornerPaint gives edgePaint the same dither flag and fill style.
    edgePaint = new Paint(cornerPaint);
  }
}
