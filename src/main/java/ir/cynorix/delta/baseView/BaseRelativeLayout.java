/*
 * A RelativeLayout whose three constructors each set its layout direction from the app's current
 * language, so start/end rules and child order follow that language.
 */
package ir.cynorix.delta.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import ir.cynorix.delta.util.Constants;

public class BaseRelativeLayout extends RelativeLayout {
    public BaseRelativeLayout(Context context) {
        super(context);
        // The direction is applied only at construction, from the language current at that moment.
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    public BaseRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());

    }

    public BaseRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());

    }

}
