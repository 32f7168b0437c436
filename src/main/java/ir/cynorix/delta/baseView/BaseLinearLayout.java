/*
 * A LinearLayout whose three constructors each set its layout direction from the app's current
 * language, so children are ordered right-to-left or left-to-right to match it.
 */
package ir.cynorix.delta.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ir.cynorix.delta.util.Constants;

public class BaseLinearLayout extends LinearLayout {

    public BaseLinearLayout(Context context) {
        super(context);
        // The direction is applied only at construction, from the language current at that moment.
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

}
