/*
 * A two-option toggle in which a coloured selector slides under the chosen label. Colours and
 * padding come from XML attributes. Clicks set selectedIndex and call animateSwtich, which moves
 * the selector, notifies the listener and restyles both labels. onMeasure sizes the selector and
 * draws both rounded backgrounds, then calls animateSwtich. The listener is therefore notified on
 * every measure pass and must be set before the view is first measured.
 */
package ir.cynorix.delta.customView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.FontTypeEnum;

public class CustomSwitchButton extends LinearLayout {

    private BaseTextView secondSection;

    private BaseTextView oneSection;

    private View selectedView;

    private int padding = 20;

    private int BackColor;

    private int textColor;

    private int selectedTextColor;

    private int selectedBackColor;

    private int width;

    /**
     * Selector width computed in onMeasure. animateSwtich reads it to work out how far to slide.
     */
    private int selectedWidth;

    private onClickCustomButton listener;

    /**
     * Zero selects the first label; any other value is treated as the second.
     */
    private int selectedIndex = 0;

    public CustomSwitchButton(Context context) {
        this(context, null);
    }

    public CustomSwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Example: with width 400, padding 20 and selectedWidth 210, the second position is
     * translationX -(400 - (210 + 40)) = -150, reached over 200 ms. The first position returns to
     * 0.
     */
    private void animateSwtich() {
        if (selectedIndex == 0) {

            // Start the animation
            ObjectAnimator oneAnimation = ObjectAnimator.ofFloat(selectedView, "translationX", 0f);
            oneAnimation.setDuration(200);
            oneAnimation.start();

            listener.onIndexSelected(0);

            oneSection.setTextColor(selectedTextColor);
            secondSection.setTextColor(textColor);

            // Typefaces are loaded from assets on every call, and the selected label gets the
            // medium weight.
            oneSection.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile(FaNum)_Medium.ttf"));
            secondSection.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile(FaNum).ttf"));
        } else {

            int value = width - (selectedWidth + padding * 2);
            // Start the animation
            ObjectAnimator twoAnimation = ObjectAnimator.ofFloat(selectedView, "translationX", -value);


            twoAnimation.setDuration(200);
            twoAnimation.start();

            listener.onIndexSelected(1);
            oneSection.setTextColor(textColor);
            secondSection.setTextColor(selectedTextColor);


            secondSection.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile(FaNum)_Medium.ttf"));
            oneSection.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile(FaNum).ttf"));
        }
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_switch_button, this, true);

        selectedView = findViewById(R.id.selectedView);
        oneSection = findViewById(R.id.sale);
        secondSection = findViewById(R.id.buy);
        FrameLayout root = findViewById(R.id.frameLayout);


        if (attrs != null) {

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitchButton, 0, 0);

            // Indexes follow the styleable order: 2 is padding, 5 text colour, 4 selected text
            // colour, 3 selected background and 0 background colour. Any colour that is absent
            // stays 0.
            padding = typedArray.getDimensionPixelOffset(2, 0);

            if (typedArray.hasValue(5))
                textColor = typedArray.getColor(5, 0);
            if (typedArray.hasValue(4))
                selectedTextColor = typedArray.getColor(4, 0);
            if (typedArray.hasValue(3))
                selectedBackColor = typedArray.getColor(3, 0);
            if (typedArray.hasValue(0))
                BackColor = typedArray.getColor(0, 0);

            if (typedArray.hasValue(1)) {

                int role = typedArray.getInt(1, 0);
                if (role >= 0 && role < FontTypeEnum.values().length) {
                    FontTypeEnum selectedRole = FontTypeEnum.values()[role];

                }
            }


            typedArray.recycle();
        }

        oneSection.setTextColor(selectedTextColor);
        secondSection.setTextColor(selectedBackColor);
        // Clicks only set the index; animateSwtich does the move and the notification.
        oneSection.setOnClickListener(view -> {

            selectedIndex = 0;
            animateSwtich();

        });

        secondSection.setOnClickListener(view -> {
            selectedIndex = 1;
            animateSwtich();
        });
    }

    /**
     * All eight corner radii are equal, which gives a pill shape when the radius is half the
     * height. Set as a background, the drawable's padding becomes the view's padding, which insets
     * the labels.
     */
    private void setD(View root, int color, int padding, int radius) {
        ShapeDrawable s = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
        s.getPaint().setColor(color);
        s.getPaint().setStyle(Paint.Style.FILL);
        s.getPaint().setAntiAlias(true);
        s.setPadding(padding, padding, padding, padding);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{s});
        root.setBackground(layerDrawable);
    }

    /**
     * Only stores the index. Nothing moves or is reported until the next measure pass or click
     * runs animateSwtich.
     */
    public void changeSection(int index) {
        selectedIndex = index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is read from the layout params, so the view needs an exact pixel height. A wrap
        // or match value would arrive here as a negative constant.
        int height = getLayoutParams().height;
        // Example: width 400, padding 20 and height 60 give (400 - 40 + 60) / 2 = 210.
        selectedWidth = ((width - padding * 2 + height) / 2);
        selectedView.getLayoutParams().width = selectedWidth;
        setD(this, BackColor, padding, height / 2);
        setD(selectedView, selectedBackColor, 0, height / 2);

        animateSwtich();
    }

    public void setListener(onClickCustomButton listener) {
        this.listener = listener;
    }

    /**
     * Both labels are set only when both strings are non-null; otherwise both are cleared.
     */
    public void setSections(String sect1, String sect2) {
        oneSection.setText((sect1 != null && sect2 != null) ? sect1 : null);
        secondSection.setText((sect1 != null && sect2 != null) ? sect2 : null);
    }

    /**
     * custom button events
     */
    public interface onClickCustomButton {

        /**
         * Receives 0 or 1 from animateSwtich on every click and every measure pass.
         */
        void onIndexSelected(int index);
    }
}
