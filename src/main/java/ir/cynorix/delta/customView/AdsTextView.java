/*
 * A LinearLayout holding one BaseTextView inflated from item_text_ads, laid out in the direction
 * of the current app language. Callers set the text with setTextTitle and its colour and font with
 * setStyleText. setTextSpannable builds a "title: value" string in which only the numeric value is
 * bold, in primaryTextColor and 10% larger.
 */
package ir.cynorix.delta.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.FontTypeEnum;
import ir.cynorix.delta.util.Constants;

public class AdsTextView extends LinearLayout {
    @BindView(R.id.text)
    BaseTextView text;

    public AdsTextView(Context context) {
        this(context, null);
    }

    public AdsTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdsTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Because attachToRoot is true, this view becomes the parent of the inflated layout, so
        // the findViewById call that follows finds text among its own children.
        LayoutInflater.from(context).inflate(R.layout.item_text_ads, this, true);
        text = findViewById(R.id.text);
        // The layout direction comes from Constants.getLanguage, so the row follows the direction
        // of the current language.
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    /**
     * The spans run from start, just after "title: ", to end, so they cover only the formatted
     * number. For example, title "Views" with value 1200 leaves "Views: " plain and styles
     * whatever convertNumberToDecimal returns for 1200.
     */
    private SpannableStringBuilder setTextSpannable(String title, long value) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(title + ": ");
        int start = span.length();
        span.append(Constants.convertNumberToDecimal(value));
        int end = span.length();
        span.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.primaryTextColor)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new StyleSpan(Typeface.BOLD),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(1.1f),
                start, end, 0);
        return span;
    }

    public void setStyleText(int color, FontTypeEnum fontTypeEnum) {
        text.setTextColor(color);
        text.setFontType(fontTypeEnum);
    }


    public void setTextTitle(String title) {
        text.setText(title);
    }
}
