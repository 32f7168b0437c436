/*
 * A row that shows either an agency logo or formatted text, inflated from
 * custom_row_agency_info_ads and laid out in the language's direction. isShowImage swaps which
 * children are visible and, in both cases, starts a Glide load of the logo into imaLogo.
 * setTextTitle formats the title and text through setTextSpannable into tvTxtTitle; tvValue is
 * only shown or hidden.
 */
package ir.cynorix.delta.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.util.Constants;

public class AgencyInfoAdsView extends LinearLayout {
    @BindView(R.id.tvTxtTitle)
    BaseTextView tvTxtTitle;
    @BindView(R.id.tvValue)
    BaseTextView tvValue;
    @BindView(R.id.imaLogo)
    BaseImageView imaLogo;

    public AgencyInfoAdsView(Context context) {
        this(context, null);
    }

    public AgencyInfoAdsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgencyInfoAdsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.custom_row_agency_info_ads, this, true);
        tvTxtTitle = findViewById(R.id.tvTxtTitle);
        tvValue = findViewById(R.id.tvValue);
        imaLogo = findViewById(R.id.imaLogo);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    private SpannableStringBuilder setTextSpannable(String title, String value) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        // An empty or null title drops the "title: " prefix, so the styling then covers the whole
        // text. For example, ("", "Main") gives a styled "Main", while ("City", "Main") gives a
        // plain "City: " followed by a styled "Main".
        if (!TextUtils.isEmpty(title))
            span.append(title).append(": ");
        int start = span.length();
        // String.valueOf turns a null value into the text "null"; setTextTitle checks for null
        // before calling.
        span.append(String.valueOf(value));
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


    public void isShowImage(boolean isImage, String logo) {
        if (isImage) {
            tvTxtTitle.setVisibility(GONE);
            tvValue.setVisibility(GONE);
            imaLogo.setVisibility(VISIBLE);
        } else {
            tvTxtTitle.setVisibility(VISIBLE);
            tvValue.setVisibility(VISIBLE);
            imaLogo.setVisibility(GONE);
        }
        // Runs in both branches, so imaLogo receives the logo even when it is hidden; Glide ties
        // the request to this view's context.
        Glide.with(getContext()).load(logo).into(imaLogo);
    }

    public void setTextTitle(String title, String text) {
        // A null text leaves tvTxtTitle unchanged. Both strings are trimmed before formatting, so
        // title must not be null.
        if (text != null)
            tvTxtTitle.setText(setTextSpannable(title.trim(), text.trim()));
    }
}
