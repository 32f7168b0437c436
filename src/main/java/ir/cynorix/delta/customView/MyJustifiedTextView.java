/*
 * A justified text view that becomes selectable once attached and fires clickable spans itself on
 * touch-down. onTouchEvent maps the touch point to a character offset through the two coordinate
 * helpers and runs the first ClickableSpan found there. Any other touch goes to the normal
 * handling.
 */
package ir.cynorix.delta.customView;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import ir.cynorix.delta.util.JustifiedTextView;

public class MyJustifiedTextView extends JustifiedTextView {

    public MyJustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // setTextIsSelectable needs API 11, the first level above GINGERBREAD_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
            setTextIsSelectable(true);
    }


    private int getLineAtCoordinate(Layout layout, float y) {
        int top = Math.min(getHeight() - getTotalPaddingBottom() - 1, Math.max(0, (int) y - getTotalPaddingTop()));
        return layout.getLineForVertical(top + getScrollY());
    }


    private int getOffsetAtCoordinate(Layout layout, int line, float x) {
        // The same clamping is done horizontally, so a touch in the side padding snaps to the
        // nearest edge character.
        int left = Math.min(getWidth() - getTotalPaddingRight() - 1, Math.max(0, (int) x - getTotalPaddingLeft()));
        return layout.getOffsetForHorizontal(line, left + getScrollX());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Layout layout;
        Spannable spannable = (Spannable) getText();
        if (spannable != null && event.getAction() == MotionEvent.ACTION_DOWN && (layout = getLayout()) != null) {
            int x = getOffsetAtCoordinate(layout, getLineAtCoordinate(layout, event.getY()), event.getX());
            // A span matches when the offset lies within its range. When several spans overlap
            // there, only the first returned one fires.
            ClickableSpan[] spans = spannable.getSpans(x, x, ClickableSpan.class);
            if (spans != null && spans.length > 0) {
                spans[0].onClick(this);
                // Returning true consumes the down event, so the superclass's touch handling is
                // skipped for it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setTextSize(float size) {
        // TextView's one-argument setTextSize uses sp; this override takes the size as raw pixels
        // instead.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
