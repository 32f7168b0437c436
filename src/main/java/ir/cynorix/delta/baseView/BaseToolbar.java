/*
 * A Toolbar whose three constructors each set its layout direction from the app's current
 * language, so its navigation icon, title and menu follow that language's reading order.
 */
package ir.cynorix.delta.baseView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import ir.cynorix.delta.util.Constants;

public class BaseToolbar extends Toolbar {
    public BaseToolbar(Context context) {
        super(context);
        // The direction is applied only at construction, from the language current at that moment.
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }
}
