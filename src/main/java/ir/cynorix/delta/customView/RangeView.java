/*
 * Shows a search filter's range as one line of styled HTML text in a row that is inflated from a
 * layout, with a clear button and an error marker. Callers set the title, hint and activity first,
 * then call setRange with up to two SearchParam values and a RangeEnum for each. setRange picks
 * the wording, shows the clear button, and may post a one-time guide prompt that highlights that
 * button. reset puts back the hint text and hides the button and the marker.
 */
package ir.cynorix.delta.customView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseFragment;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.RangeEnum;
import ir.cynorix.delta.service.ResponseModel.SearchParam;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.PreferencesData;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class RangeView extends LinearLayout {
    private BaseTextView tvValue;
    /**
     * clear becomes visible whenever setRange shows a value, and reset hides it. It is also the
     * view that the guide prompt points at.
     */
    private BaseImageView imgInfo, icon, clear;

    /**
     * title and hint are concatenated straight into the markup. Call setTxtTitle and setHint
     * before reset or setRange, or the line will read "null".
     */
    private String title;
    private String hint;
    /**
     * Must be set through setActivity before guideView runs, because the prompt builder and the
     * font loading both dereference it.
     */
    private Activity activity;

    public RangeView(Context context) {
        this(context, null);
    }

    public RangeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * On API 24 and later this uses FROM_HTML_MODE_COMPACT. Older devices only have the
     * one-argument overload. The parsed Spanned replaces whatever tvValue showed before.
     */
    private void createHtmlText(String htmlText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvValue.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvValue.setText(Html.fromHtml(htmlText));
        }
    }

    /**
     * The layout is inflated with attachToRoot true, so its children become children of this view
     * and findViewById on this finds them. Layout direction follows the current language from
     * Constants.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_param_range_view, this, true);
        tvValue = findViewById(R.id.tvValue);
        imgInfo = findViewById(R.id.imgInfo);
        icon = findViewById(R.id.icon);
        clear = findViewById(R.id.clear);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    /**
     * Writes the title and the bold, black value with no "from" or "to" word. setRange uses it
     * when the single value's RangeEnum is END.
     */
    private void setEndRang(SearchParam data) {
        createHtmlText("<font color='#333333'>" + title + ":</font>" + "\t " + "<font color='#000000'>" +
                "<strong>" + data.getText() + "</strong></font> ");
    }

    /**
     * Appends a fixed label after a blank line. Only the label's span range [start, end) gets the
     * colour, bold and rounded background. The flag is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
     * text inserted at either edge stays unstyled.
     */
    protected SpannableStringBuilder getGuideDescription(Context context, String description) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(description + "\n\n");
        int start = sb.length();
        sb.append("متوجه شدم");
        int end = sb.length();
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redColor)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new BaseFragment.RoundedBackgroundSpan(context),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * Builds and shows a full-screen prompt with a rectangular focal over the clear button. Each
     * call loads both typefaces from assets again. The state listener is empty, so dismissing the
     * prompt changes nothing here.
     */
    public void guideView() {
        new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(clear)
                .setPrimaryText(getResources().getString(R.string.guide_title_clear_filter))
                .setPrimaryTextTypeface(Typeface.createFromAsset(activity.getAssets(),
                        "fonts/IRANYekanMobileBold(FaNum).ttf"))
                .setSecondaryText(getGuideDescription
                        (activity, getResources().getString(R.string.giud_desc_clear_filter)))
                .setSecondaryTextSize(R.dimen.text_size_2)
                .setSecondaryTextTypeface(Typeface.createFromAsset(activity.getAssets(),
                        "fonts/IRANYekanRegularMobile(FaNum).ttf"))
                .setSecondaryTextGravity(Gravity.LEFT)
                .setSecondaryTextGravity(Gravity.LEFT | Gravity.TOP)
                .setPromptBackground(new FullscreenPromptBackground())
                .setPromptFocal(new RectanglePromptFocal())
                .setBackgroundColour(getResources().getColor(R.color.transparentGuide))
                .setPromptStateChangeListener((prompt, state) -> {
                })
                .show();

    }

    /**
     * Shows "title: hint" with the hint in grey, hides the clear button (GONE, so it takes no
     * space) and hides the error marker.
     */
    public void reset() {
        clear.setVisibility(View.GONE);
        createHtmlText("<font color='#333333'>" + title + ":</font>" + "\t " + "<font color='#757575'>" + hint + "</font>");
        setError(null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setButtonClickListener(OnClickListener onClickListener) {
        clear.setOnClickListener(onClickListener);
    }

    /**
     * Only whether error is null matters here. A non-null value shows the asterisk icon, and null
     * makes the icon INVISIBLE, so its space is kept.
     */
    public void setError(String error) {
        icon.setVisibility(error == null ? INVISIBLE : VISIBLE);
        if (error != null) {
            icon.setImageResource(R.drawable.ic_asterisk);
        }
    }

    /**
     * Like setEndRang, but the value is not bold.
     */
    public void setFirstRang(SearchParam data) {
        createHtmlText("<font color='#333333'>" + title + ":</font>" + "\t " + "<font color='#000000'>" + data.getText()
                + "</font> ");
    }

    /**
     * An empty hint falls back to the your_region string. A null hint throws NullPointerException
     * at isEmpty().
     */
    public void setHint(String hint) {
        this.hint = (hint.isEmpty()) ? getResources().getString(R.string.your_region) : hint;
    }

    public void setImgInfo(int imgInfo) {
        this.imgInfo.setImageResource(imgInfo);
    }

    /**
     * Clears any error first, then picks one of four layouts: both null calls reset; both present
     * shows "from X to Y"; only one present is handled by its RangeEnum. For example, firstParam
     * "100", endParam null and typeFirst neither FIRST nor END give "title: from 100 to_top".
     */
    public void setRange(SearchParam firstParam
            , SearchParam endParam, RangeEnum typeFirst, RangeEnum typeEnd) {
        setError(null);
        if ((firstParam == null && endParam == null)) {
            reset();
        } else if (firstParam != null && endParam != null) {
            createHtmlText("<font color='#333333'>" + title + "</font>:" +
                    "\t" + "<font color='#757575'>" + getResources().getString(R.string.from) + "</font>" +
                    " <font color='#000000'><strong> " + firstParam.getText() + "</strong></font> " +
                    "<font color='#757575'>" + getResources().getString(R.string.to) + "</font>" +
                    " <font color='#000000'><strong>" + endParam.getText() + "</strong></font> ");
            clear.setVisibility(View.VISIBLE);

            // show the clear-filter guide only once
            if (PreferencesData.isClear(getContext(), "isClear")) {
                // The no-argument Handler posts to the current thread's looper, so guideView runs
                // about 200 ms after setRange returns.
                Handler handler = new Handler();
                handler.postDelayed(() -> guideView(), 200);
                // The flag is cleared at once, before the prompt appears. A second setRange within
                // those 200 ms therefore does not queue another prompt.
                PreferencesData.setClear(getContext(), "isClear", false);
            }
        } else if (firstParam != null) {
            if (typeFirst == RangeEnum.FIRST)
                setFirstRang(firstParam);
            else if (typeFirst == RangeEnum.END)
                setEndRang(firstParam);
            else
                createHtmlText("<font color='#333333'>" + title + ":</font>" +
                        "\t " + "<font color='#757575'>" + getResources().getString(R.string.from) + "</font> " +
                        "<font color='#000000'><strong>" + firstParam.getText() + "</strong></font> " +
                        "<font color='#757575'>" + getResources().getString(R.string.to_top) + "</font> ");
            clear.setVisibility(View.VISIBLE);
            if (PreferencesData.isClear(getContext(), "isClear")) {
                Handler handler = new Handler();
                handler.postDelayed(() -> guideView(), 200);
                PreferencesData.setClear(getContext(), "isClear", false);
            }
        } else {
            // This branch is reached only when firstParam is null and endParam is not, so
            // endParam.getText() is safe here.
            if (typeEnd == RangeEnum.FIRST)
                setFirstRang(endParam);
            else if (typeEnd == RangeEnum.END)
                setEndRang(endParam);
            else
                createHtmlText("<font color='#333333'>" + title + ":</font>" + "\t " +
                        "<font color='#757575'>" + getResources().getString(R.string.to) + "</font> " +
                        "<font color='#000000'><strong>" + endParam.getText() + "</strong></font> ");
            clear.setVisibility(View.VISIBLE);
            if (PreferencesData.isClear(getContext(), "isClear")) {
                Handler handler = new Handler();
                handler.postDelayed(() -> guideView(), 200);
                PreferencesData.setClear(getContext(), "isClear", false);
            }
        }
    }

    public void setTxtTitle(String title) {
        this.title = title;
    }
}
