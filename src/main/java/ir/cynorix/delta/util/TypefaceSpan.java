package ir.cynorix.delta.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
     * A span that will set the typeface of the {@link android.widget.TextView} parent like
     * Bold, Italic, Bold-Italic
     *
     */
    public class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface mTypeface;

        /**
         * Creates a span that applies the given {@link Typeface}.
         */
        public TypefaceSpan(Typeface typeface) {
            mTypeface = typeface;
        }

        /**
         * Measure state drives layout and draw state drives painting. Both must set the same
         * typeface, or measured widths will not match the drawn text.
         */
        @Override
        public void updateMeasureState(TextPaint p) {
            p.setTypeface(mTypeface);

            // OR-ing keeps the paint's existing flags and only adds subpixel positioning.
            p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setTypeface(mTypeface);

            tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
