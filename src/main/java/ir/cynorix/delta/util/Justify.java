package ir.cynorix.delta.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.ScaleXSpan;
import android.util.Log;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * <p>The basic idea is to compute excess space on a justified line (available minus desired
 * space), which is distributed by horizontally scaling the whitespace on that line. Hair spaces
 * (U+200A), thin spaces (U+2009) and non-breaking spaces (U+00A0) are left unscaled.</p>
 */
class Justify {
    /**
     * Per-call state is held in static fields, so justify() is not reentrant, and the caller's
     * arrays stay referenced after the call returns.
     */
    static private Justified justified;
    static private int[] textViewSpanStarts, textViewSpanEnds;
    static private ScaleSpan[] textViewSpans;
    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s");

    interface Justified {
        float getMaxProportion();

        @NotNull
        TextView getTextView();
    }

    /**
     * Justifies each wrapped line except the last one and lines that end a paragraph, by scaling
     * the whitespace on the line. spanStarts and spanEnds must hold at least as many entries as
     * there are scalable whitespace characters on any line. spans limits how many of them are
     * actually scaled.
     */
    static void justify(@NotNull Justified justified,
                        @NotNull int[] spanStarts,
                        @NotNull int[] spanEnds,
                        @NotNull ScaleSpan[] spans) {
        Justify.justified = justified;
        Justify.textViewSpanStarts = spanStarts;
        Justify.textViewSpanEnds = spanEnds;
        Justify.textViewSpans = spans;

        TextView textView = justified.getTextView();
        CharSequence sourceTextCharSequence = textView.getText();
        // Trailing whitespace is scaled to 0 at runtime, but to a tiny nonzero factor in the
        // layout editor.
        float correction = (textView.isInEditMode()) ? 0.0001f : 0.0f;
        if (!(sourceTextCharSequence instanceof Spannable)) {
            return;
        }
        Spannable sourceText = (Spannable) sourceTextCharSequence;
        int sourceTextLength = sourceText.length();
        if (sourceTextLength == 0) {
            return;
        }
        // ScaleSpan multiplies the paint's current scale, so spans left by an earlier pass must be
        // removed first or the factors would compound.
        ScaleSpan[] scaleSpans =
                sourceText.getSpans(0, sourceText.length(), ScaleSpan.class);
        if (null != scaleSpans) {
            for (ScaleSpan scaleSpan : scaleSpans) {
                sourceText.removeSpan(scaleSpan);
            }
        }
        Layout layout = textView.getLayout();
        int lineCount = layout.getLineCount();
        if (lineCount < 2) {
            // Do not process a single line of text.
            return;
        }
        int availableWidth = textView.getMeasuredWidth() -
                textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        // Only a TextView that itself implements Justified supplies a limit. Otherwise whitespace
        // may be stretched up to ten times its width.
        float maxProportion =
                (textView instanceof Justified)
                        ? ((Justified) textView).getMaxProportion()
                        : 10.0f;
        for (int i = 0; i < lineCount; i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd;
            if (i == lineCount - 1) {
                // The last line ends at the end of the text.
                lineEnd = sourceTextLength;
            } else {
                lineEnd = layout.getLineEnd(i);
            }
            // Empty lines, the line that reaches the end of the text, and lines closed by a
            // newline keep their natural width.
            if (lineStart == lineEnd || lineEnd == sourceTextLength ||
                    sourceText.charAt(lineEnd - 1) == '\n') {
                // Do not attempt to justify this line.
                continue;
            }
            // The visible end excludes trailing whitespace, so a line made only of whitespace is
            // skipped.
            int trimmedLineEnd = layout.getLineVisibleEnd(i);
            if (trimmedLineEnd == lineStart) {
                continue;
            }
            // Excess is measured up to the visible end of the line, since the trailing whitespace
            // is collapsed below, and rounded down to whole pixels.
            int excessSpace = (int) Math.floor(availableWidth - Layout.getDesiredWidth(sourceText,
                    lineStart, trimmedLineEnd, layout.getPaint()));
            if (excessSpace <= 0) {
                continue;
            }
            // Collapse the trailing whitespace so that it takes (almost) no width.
            if (trimmedLineEnd < lineEnd) {
                sourceText.setSpan(new ScaleSpan(correction), trimmedLineEnd,
                    lineEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Match offsets are relative to lineStart and are shifted back by lineStart when the
            // spans are set.
            CharSequence lineText = sourceText.subSequence(lineStart, trimmedLineEnd);
            Matcher matcher = WHITESPACE_PATTERN.matcher(lineText);
            float totalSpaceWidth = 0.0f;
            int numberOfMatches = 0;
            while (matcher.find()) {
                int matchStart = matcher.start();
                int matchEnd = matcher.end();
                if (matchStart == 0) {
                    // Whitespace at the very start of the line is not scaled.
                    continue;
                }
                if (matchEnd - matchStart == 1) {
                    char matchedChar = lineText.charAt(matchStart);
                    if (matchedChar == '\u200a' || matchedChar == '\u2009' || matchedChar == '\u00a0') {
                        // The hair space (U+200A), thin space (U+2009), and non-breaking space
                        // (NBSP) are excluded from justification.
                        continue;
                    }
                }
                totalSpaceWidth += layout.getPaint().measureText(sourceText, lineStart +
                        matchStart, lineStart + matchEnd);
                textViewSpanStarts[numberOfMatches] = matchStart;
                textViewSpanEnds[numberOfMatches] = matchEnd;
                numberOfMatches++;
            }
            if (numberOfMatches > textViewSpans.length) {
                // Never use more spans than are available.
                numberOfMatches = textViewSpans.length;
            }
            // Calculate proportion of new to old dimension, ensuring that integer arithmetic is
            // not triggered.
            float proportion = (totalSpaceWidth + (float) excessSpace) / totalSpaceWidth;
            // Example: 20px of whitespace and 30px of excess give (20 + 30) / 20 = 2.5. With no
            // scalable whitespace the ratio is infinite, so such a line is always skipped here.
            if (proportion > maxProportion) {
                // The whitespace would have to be stretched too much; leave the line as it is.
                continue;
            }
            for (int spanIndex = 0; spanIndex < numberOfMatches; spanIndex++) {
                textViewSpans[spanIndex] = new ScaleSpan(proportion);
                sourceText.setSpan(textViewSpans[spanIndex], lineStart +
                        textViewSpanStarts[spanIndex], lineStart + textViewSpanEnds[spanIndex],
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Scaled glyph widths can round up past the available width. Measure again and shrink
            // the target until the line fits.
            int finalExcess = (int) Math.ceil(Layout.getDesiredWidth(sourceText,
                    lineStart, lineEnd, layout.getPaint())) - availableWidth;
            int attempt = 0;
            while (finalExcess > 0) {
                if (++attempt == 4) {
                    Log.e("ERROR", "Could not compensate for excess space (" +
                            finalExcess + "px).");
                    break;
                }
                // Old spans go first so that the new factor does not multiply on top of them.
                for (int spanIndex = 0; spanIndex < numberOfMatches; spanIndex++) {
                    sourceText.removeSpan(textViewSpans[spanIndex]);
                }
                // Each retry gives up the overshoot plus attempt squared pixels. Overshooting by
                // 3px on the first attempt takes excessSpace from 30 to 26, giving (20 + 26) / 20
                // = 2.3.
                excessSpace -= finalExcess + attempt * attempt;
                proportion = (totalSpaceWidth + (float) excessSpace) / totalSpaceWidth;
                for (int spanIndex = 0; spanIndex < numberOfMatches; spanIndex++) {
                    textViewSpans[spanIndex] = new ScaleSpan(proportion);
                    sourceText.setSpan(textViewSpans[spanIndex],
                            lineStart + textViewSpanStarts[spanIndex],
                            lineStart + textViewSpanEnds[spanIndex],
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                finalExcess = (int) Math.ceil(Layout.getDesiredWidth(sourceText,
                        lineStart, lineEnd, layout.getPaint())) - availableWidth;
            }
        }
    }

    /**
     * Scales text width by a fixed factor, multiplied into any scale already set on the paint. It
     * applies to both measuring and drawing, so measured widths match what is drawn.
     */
    static class ScaleSpan extends MetricAffectingSpan {
        private final float mProportion;

        public ScaleSpan(float proportion) {
            mProportion = proportion;
        }

        @Override
        public void updateDrawState(@NotNull TextPaint textPaint) {
            textPaint.setTextScaleX(textPaint.getTextScaleX() * mProportion);
        }

        @Override
        public void updateMeasureState(@NotNull TextPaint textPaint) {
            textPaint.setTextScaleX(textPaint.getTextScaleX() * mProportion);
        }
    }

}
