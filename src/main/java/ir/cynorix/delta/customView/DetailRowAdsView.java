/*
 * A row that shows one label of the form "title: value unit", in which only the value is bold, in
 * the primary text color and 1.1 times larger. setTextTitle trims the title and hands it to a
 * private builder. The builder records where the value starts and ends in the text, so the three
 * spans cover just that stretch.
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
import ir.cynorix.delta.util.Constants;

public class DetailRowAdsView extends LinearLayout {
    @BindView(R.id.tvTxtTitle)
    BaseTextView tvTxtTitle;
    @BindView(R.id.tvValue)
    BaseTextView tvValue;

    public DetailRowAdsView(Context context) {
        this(context, null);
    }

    public DetailRowAdsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailRowAdsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet defStyleAttr, int attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_row_detail_ads, this, true);
        tvTxtTitle = findViewById(R.id.tvTxtTitle);
        tvValue = findViewById(R.id.tvValue);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());

    }

    /**
     * Example: title "Area", value "120", unit "m2", isNumeric false. "Area: " leaves s = 6, the
     * value ends at e = 9, and the result is "Area: 120 m2" with spans over indices 6 to 9, so the
     * unit stays unstyled.
     */
    private SpannableStringBuilder setTextSpannable(String title, String value, String unit, boolean isNumeric) {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        int s;
        int e;
        ss.append(title).append(": ");
        s = ss.length();
        // With isNumeric true the value must parse as a double: a non-numeric string throws
        // NumberFormatException and null throws NullPointerException before anything is shown.
        ss.append(isNumeric ? Constants.convertNumberToDecimal(Double.parseDouble(value)) : String.valueOf(value));
        e = ss.length();
        ss.append(" ").append(unit);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primaryTextColor)), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.1f), s, e, 0);
        return ss;
    }

    public void setTextTitle(String title, String value, String unit, boolean isNumeric) {
        // The title must not be null, because trim is called on it before the builder runs.
        this.tvTxtTitle.setText(setTextSpannable(title.trim(), value, unit, isNumeric));
    }
}
