/*
 * Once it has a drawable, this image view ignores its parent's measure specs and sizes itself to
 * the full display width and the display height minus 24 dp. Without a drawable it measures like a
 * normal BaseImageView.
 */
package ir.cynorix.delta.customView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import ir.cynorix.delta.baseView.BaseImageView;

public class AspectRatioImageView extends BaseImageView {
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(getDrawable() == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // 24 dp is converted to pixels through the display density; for example, a 1920 px
            // high display at density 3.0 gives 1920 - 72 = 1848 px.
            int height = (int) (metrics.heightPixels - 24 * getContext().getResources().getDisplayMetrics().density);
            setMeasuredDimension(metrics.widthPixels, height);
        }
    }
}
