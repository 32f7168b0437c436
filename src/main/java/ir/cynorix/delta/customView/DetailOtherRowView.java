/*
 * A horizontal row that inflates its own layout holding a title, a tinted icon and a status text,
 * then follows the app language's layout direction. Callers fill it after construction through the
 * setters, and each setter writes straight to one child view.
 */
package ir.cynorix.delta.customView;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.util.Constants;

public class DetailOtherRowView extends LinearLayout {
    @BindView(R.id.tvTxtTitle)
    BaseTextView tvTxtTitle;
    @BindView(R.id.imgValue)
    BaseImageView imgValue;
    @BindView(R.id.tvStatus)
    BaseTextView tvStatus;


    /**
     * Both shorter constructors chain to the three-argument one, so initView runs once per
     * instance whichever constructor is used.
     */
    public DetailOtherRowView(Context context) {
        this(context, null);
    }

    public DetailOtherRowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailOtherRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet defStyleAttr) {
        // Inflating with attachToRoot true places the layout inside this row, which is what lets
        // the findViewById calls below find the children.
        LayoutInflater.from(context).inflate(R.layout.custom_row_other_detail_estate, this, true);
        tvTxtTitle = findViewById(R.id.tvTxtTitle);
        imgValue = findViewById(R.id.imgValue);
        tvStatus = findViewById(R.id.tvStatus);
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());

    }


    public void setImageIcon(int resId, int color) {
        imgValue.setImageResource(resId);
        // The color argument is a color resource id resolved through getResources; SRC_ATOP paints
        // that color over the icon's opaque pixels and keeps its transparent ones.
        imgValue.setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    public void setTextStatus(String textStatus) {
        this.tvStatus.setText(textStatus);
    }

    public void setTextStatusColor(int colorId) {
        // Unlike setImageIcon, this passes the argument to setTextColor unresolved, so it must
        // already be a color value, not a resource id.
        this.tvStatus.setTextColor(colorId);
    }

    public void setTextTitle(String title) {
        this.tvTxtTitle.setText(title);
    }

}
