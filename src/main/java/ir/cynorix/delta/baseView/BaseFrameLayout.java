/*
 * A FrameLayout whose three constructors each set its layout direction from the app's current
 * language, so children follow that language's right-to-left or left-to-right order.
 */
package ir.cynorix.delta.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ir.cynorix.delta.util.Constants;

public class BaseFrameLayout extends FrameLayout {

    public BaseFrameLayout(Context context) {
        super(context);
        // The direction is applied only here, at construction, from the language current at that
        // moment.
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    public BaseFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    public BaseFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }
}
