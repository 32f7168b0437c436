/*
 * Makes the text under the span both draw and measure with a given Typeface, while the family
 * string is passed on to TypefaceSpan.
 */
package ir.cynorix.delta.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/** Draws its text with the given typeface (menu titles in the app font). */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        // A null typeface leaves the paint's current one in place. Measuring uses the same
        // typeface as drawing, so the widths match.
        if (newType != null) paint.setTypeface(newType);
    }
}
