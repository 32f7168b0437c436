/*
 * A two-text row that inflates a title and value pair and follows the language's layout direction.
 * setTextTitle is the only setter and writes both texts at once, so changing one means passing the
 * other again.
 */
package ir.cynorix.delta.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.util.Constants;

public class DetailRowView extends LinearLayout {
    @BindView(R.id.tvTxtTitle)
    BaseTextView tvTxtTitle;
    @BindView(R.id.tvValue)
    BaseTextView tvValue;

    public DetailRowView(Context context) {
        this(context, null);
    }

    public DetailRowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet defStyleAttr, int attrs) {
        // Inflating with attachToRoot true puts the layout inside this row, so the findViewById
        // calls below search it.
        LayoutInflater.from(context).inflate(R.layout.custom_row_detail_estate, this, true);
        tvTxtTitle = findViewById(R.id.tvTxtTitle);
        tvValue = findViewById(R.id.tvValue);
        // The direction is read once at construction, and nothing in this class sets it again
        // afterwards.
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());

    }


    public void setTextTitle(String title, String value) {
        this.tvTxtTitle.setText(title);
        this.tvValue.setText(value);
    }
}
