/*
 * An AppCompatTextView that takes its text direction from the app language and one of three
 * bundled fonts, selectable through an optional styleable attribute. setTextSize(float) is read as
 * pixels, a null String becomes empty text, and alignment can be set by name. The shorter
 * constructors chain to the three-argument one, so initView runs exactly once.
 */
package ir.cynorix.delta.baseView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.enums.FontTypeEnum;
import ir.cynorix.delta.util.Constants;

public class BaseTextView extends AppCompatTextView {
    public BaseTextView(Context context) {
        // Chains with null attributes and style 0, so setup happens only in the three-argument
        // constructor.
        this(context, null);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        // The direction value comes from the language's setTextDirec(), not getLayoutDirection()
        // as in BaseEditText.
        setTextDirection(Constants.getLanguage().setTextDirec());
        this.setFontType(FontTypeEnum.REGULAR);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView, 0, 0);

            // Attribute 0 is read as a FontTypeEnum ordinal; an out-of-range value keeps the
            // regular font.
            if (a.hasValue(0)) {
                int index = a.getInt(0, 0);
                if (index >= 0 && index < FontTypeEnum.values().length) {
                    this.setFontType(FontTypeEnum.values()[index]);
                }
            }

            a.recycle();
        }
    }

    /**
     * BOLD maps to the bold asset, MEDIUM and Light both map to the light asset, and anything else
     * maps to regular; each call loads a new Typeface.
     */
    public void setFontType(FontTypeEnum type) {
        Typeface buttonFont;
        if (type == FontTypeEnum.BOLD) {
            buttonFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANYekanMobileBold(FaNum).ttf");
        } else if (type == FontTypeEnum.MEDIUM || type == FontTypeEnum.Light) {
            buttonFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANYekanLightMobile(FaNum).ttf");
        } else {
            buttonFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANYekanRegularMobile(FaNum).ttf");
        }

        setTypeface(buttonFont);
    }

    /**
     * Only calls with a String argument reach this overload; null becomes "".
     */
    public void setText(String text) {
        super.setText(text == null ? "" : text);
    }

    /**
     * Interprets the value as pixels, so callers must pass pixel sizes.
     */
    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Matches the exact lowercase words "right", "left" and "center"; anything else, null
     * included, clears gravity to NO_GRAVITY.
     */
    public void textAlign(String align) {
        if (TextUtils.equals(align, "right")) {
            this.setGravity(Gravity.RIGHT);
        } else if (TextUtils.equals(align, "left")) {
            this.setGravity(Gravity.LEFT);
        } else if (TextUtils.equals(align, "center")) {
            this.setGravity(Gravity.CENTER);
        } else {
            this.setGravity(Gravity.NO_GRAVITY);
        }
    }

}
