/*
 * A row that renders its title together with a hint, or with a chosen value and an optional
 * address, as HTML in one text view. An icon beside it marks an error or shows a keyboard arrow.
 * Callers set the title and hint first, because reset and setValue read those fields when they
 * build the markup. Either call then re-enables the row, turns its background white and restores
 * the arrow icon.
 */
package ir.cynorix.delta.customView;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.DirectionEnum;
import ir.cynorix.delta.util.Constants;

public class LocationView extends LinearLayout {

    private BaseTextView tvValue;
    private BaseImageView icon, imgInfo;
    private String title;
    private String hint;

    public LocationView(Context context) {
        this(context, null);
    }

    public LocationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void createHtmlText(String text) {
        // Html.fromHtml with a mode flag exists from API 24; older devices use the single-argument
        // form, and legacy mode keeps the two paths rendering alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvValue.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else tvValue.setText(Html.fromHtml(text));
    }

    private void initView(Context context, AttributeSet defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.custom_param_view, this, true);
        tvValue = findViewById(R.id.tvValue);
        imgInfo = findViewById(R.id.imgInfo);
        icon = findViewById(R.id.icon);
        // The text starts in the secondary color, and the font tags in the markup then color its
        // parts.
        tvValue.setTextColor(getResources().getColor(R.color.secondaryTextColor));
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());
    }

    public void enable() {
        icon.setVisibility(VISIBLE);
        this.setEnabled(true);
        this.setBackgroundColor(getResources().getColor(R.color.white));
    }

    public void reset() {
        // A null title or hint is concatenated as the text "null", so both setters should run
        // before reset.
        String value = " <font color='#333333'>" + this.title + "</font> \t\t <font color='#757575'>" + hint + "</font>";
        createHtmlText(value);
        enable();
        setError(null);
    }

    public void setError(String error) {
        icon.setVisibility(VISIBLE);
        // Any non-null error, even an empty string, switches to the asterisk icon; the error text
        // itself is not displayed.
        if (error != null) icon.setImageResource(R.drawable.ic_asterisk);
        else {
            // With no error, the icon depends on the language direction: LTR gets
            // ic_keyboard_english and any other direction gets ic_keyboard_arrow.
            if (Constants.getLanguage().getDirection() == DirectionEnum.LTR) {
                icon.setImageResource(R.drawable.ic_keyboard_english);
            } else icon.setImageResource(R.drawable.ic_keyboard_arrow);
        }


    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setImgInfo(int resource) {
        this.imgInfo.setImageResource(resource);
    }

    public void setTxtTitle(String title) {
        this.title = title;
    }

    public void setValue(String value, String address) {
        // value and address are inserted without escaping, so any markup they contain is rendered
        // as HTML.
        String text = "<font color='#333333'>" + this.title + "</font><font color='#757575'>\t\t" + value;
        if (address != null) {
            // The address goes on a second line in small text.
            text += "<br> <small>" + address;
        }
        text += "</small> </font>";
        createHtmlText(text);
        enable();
        setError(null);
    }
}
