// Stand-in for the SimpleRatingBar library (com.iarcuschin.simpleratingbar), which no registry
// here serves: a row of five stars, filled up to the rating. A touch sets whole stars and reports
// the rating with fromUser = true when the finger lifts; setRating reports with fromUser = false.
// Sizes given to the setters are in pixels, as in the library.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;
    private static final int GOLDEN = 0xFFFBC02D;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float defaultStarSize;
    private final float starsSeparation;
    private float rating;
    private boolean isIndicator;
    private OnRatingBarChangeListener ratingListener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Layout attributes are not read here. The stub always draws five golden stars, 30 dp at the
     * default size, while the library takes the star count, size, colours, rating and indicator
     * flag from its srb_ attributes.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultStarSize = dp(30);
        starsSeparation = dp(4);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeWidth(5f);
        borderPaint.setColor(GOLDEN);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(GOLDEN);
        setStarCornerRadius(6f);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(NUMBER_OF_STARS, rating));
        invalidate();
        if (ratingListener != null) {
            ratingListener.onRatingChanged(this, this.rating, false);
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.ratingListener = listener;
    }

    /** True makes the bar read-only: touches no longer change the rating. */
    public void setIndicator(boolean indicator) {
        isIndicator = indicator;
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setStarBorderWidth(float starBorderWidth) {
        if (starBorderWidth <= 0) {
            throw new IllegalArgumentException("starBorderWidth must be greater than 0: " + starBorderWidth);
        }
        borderPaint.setStrokeWidth(starBorderWidth);
        invalidate();
    }

    public void setStarCornerRadius(float starCornerRadius) {
        if (starCornerRadius < 0) {
            throw new IllegalArgumentException("starCornerRadius must not be negative: " + starCornerRadius);
        }
        CornerPathEffect corners = new CornerPathEffect(starCornerRadius);
        borderPaint.setPathEffect(corners);
        fillPaint.setPathEffect(corners);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (NUMBER_OF_STARS * defaultStarSize + (NUMBER_OF_STARS - 1) * starsSeparation)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float starSize() {
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()
                - (NUMBER_OF_STARS - 1) * starsSeparation) / NUMBER_OF_STARS;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            float left = getPaddingLeft() + i * (size + starsSeparation);
            buildStar(left, top, size);
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + size * filled, top + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
            canvas.drawPath(starPath, borderPaint);
        }
    }

    /** A five-pointed star inside the square at (left, top) of side size. */
    private void buildStar(float left, float top, float size) {
        float inset = borderPaint.getStrokeWidth() / 2f;
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f - inset;
        float inner = outer * 0.4f;
        starPath.reset();
        for (int point = 0; point < 10; point++) {
            double angle = Math.toRadians(-90 + point * 36);
            float radius = point % 2 == 0 ? outer : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (point == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                rating = ratingAt(event.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                rating = ratingAt(event.getX());
                invalidate();
                performClick();
                if (ratingListener != null) {
                    ratingListener.onRatingChanged(this, rating, true);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Whole stars up to and including the one under x. */
    private float ratingAt(float x) {
        float size = starSize();
        if (size <= 0) {
            return rating;
        }
        float offset = x - getPaddingLeft();
        int stars = (int) Math.ceil(offset / (size + starsSeparation));
        return Math.max(0, Math.min(NUMBER_OF_STARS, stars));
    }
}
