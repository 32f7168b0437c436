/*
 * Wraps a BaseEditText with a title label and a status icon, and configures them from XML
 * attributes. The constructor inflates the layout, reads the styled attributes and registers
 * itself as the edit text's change listener, so the edit text reports validation messages back
 * through onGetError into setError. setError picks the icon from the error and the current text,
 * and then the isVisibile flag has the last say over whether the icon and title are shown. The
 * value getters and text setters pass straight through to the inner edit text.
 */
package ir.cynorix.delta.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.cynorix.delta.R;
import ir.cynorix.delta.baseView.BaseEditText;
import ir.cynorix.delta.baseView.BaseImageView;
import ir.cynorix.delta.baseView.BaseRelativeLayout;
import ir.cynorix.delta.baseView.BaseTextView;
import ir.cynorix.delta.enums.InputTypeEnum;
import ir.cynorix.delta.listener.OnEditTextChangeListener;
import ir.cynorix.delta.util.Constants;

public class CustomEditText extends LinearLayout implements OnEditTextChangeListener {

    private BaseEditText edtBody;

    private BaseTextView tvTitle;

    private BaseRelativeLayout root;

    private BaseImageView image;

    /**
     * Current validation message, where null means valid. setIsRequired seeds it and each setError
     * call replaces it.
     */
    private String error;

    private boolean isShowTitle;

    /**
     * When true, setError hides the icon and title and centres the input. setIsShowTitle(false)
     * switches it on.
     */
    private boolean isVisibile;

    private InputTypeEnum inputTypeEnum;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_edit_text, this, true);

        tvTitle = findViewById(R.id.tvTitle);
        edtBody = findViewById(R.id.edtBody);
        image = findViewById(R.id.image);
        root = findViewById(R.id.root);
        

        // Layout direction comes from the language held by Constants rather than from XML.
        setLayoutDirection(Constants.getLanguage().getLayoutDirection());

        if (attrs != null) {

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);

            // Styled attributes are read by raw index: 7 is the title, 1 the hint, 3 required, 5
            // the hide flag, 4 show-title (default true) and 2 the input type.
            @Nullable String title = typedArray.getString(7);

            @Nullable String hint = typedArray.getString(1);

            @NonNull Boolean isRequired = typedArray.getBoolean(3, false);


            isVisibile = typedArray.getBoolean(5, false);

            isShowTitle = typedArray.getBoolean(4, true);

            if (typedArray.hasValue(2)) {

                int role = typedArray.getInt(2, 0);
                // The input type attribute is an ordinal into InputTypeEnum. Out-of-range values
                // are ignored, which leaves inputTypeEnum null.
                if (role >= 0 && role < InputTypeEnum.values().length) {
                    InputTypeEnum selectedRole = InputTypeEnum.values()[role];
                    setInputTypeEnum(selectedRole);
                }
            }

            // Recycling happens before the setters because they only use the extracted locals.
            // setTextsTitle must run before setIsRequired, since the required message is built
            // from the title text.
            typedArray.recycle();
            setTextsTitle(title);
            setTextHint(hint);
            setIsRequired(isRequired);
            setIsShowTitle(isShowTitle);


        }
        // This is registered after configuration, so the edit text's validation callbacks reach
        // setError. It also runs when no attributes were given.
        edtBody.onEditTextChangeListener = this;
    }

    /**
     * Hiding the title also hides the icon and sets isVisibile, so later setError calls keep both
     * hidden.
     */
    private void setIsShowTitle(boolean isShowTitle) {
        if (isShowTitle) {
            tvTitle.setVisibility(VISIBLE);
        } else {
            tvTitle.setVisibility(GONE);
            edtBody.setGravity(Gravity.CENTER);
            image.setVisibility(GONE);
            isVisibile = true;

        }
    }

    /**
     * Blocks input on the body and interaction with the title, and marks the state by recolouring
     * the root background.
     */
    public void disableView() {
        edtBody.setEnabled(false);
        edtBody.setClickable(false);
        edtBody.setFocusable(false);

        tvTitle.setClickable(false);
        tvTitle.setClickable(false);
        tvTitle.setFocusable(false);

        root.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    public BaseEditText getEdtBody() {
        return edtBody;
    }

    public String getError() {
        return error;
    }

    public InputTypeEnum getInputTypeEnum() {
        return inputTypeEnum;
    }

    public int getValueInt() {
        return edtBody.getValueInt();
    }

    public long getValueLong() {
        return edtBody.getValueLong();
    }

    public String getValueString() {
        return edtBody.getValueString();
    }

    @Override
    public void onGetError(String error) {
        setError(error);
    }


    /**
     * Example: with a null error, text "12" and type RENT_PRICE, the icon is hidden; with a null
     * type it shows a check mark instead. Any non-null error shows the asterisk.
     */
    public void setError(String error) {
        this.error = error;
        if (error == null) {
            if (!"".equals(edtBody.getTrimedText())) {
                if (inputTypeEnum == InputTypeEnum.MORTGAGE_PRICE
                        || inputTypeEnum == InputTypeEnum.RENT_PRICE) {
                    image.setVisibility(GONE);
                } else {
                    image.setVisibility(VISIBLE);
                    image.setImageDrawable(getResources().getDrawable(R.drawable.ic_check));
                }
            } else {
                image.setVisibility(GONE);
            }
        } else {

            image.setVisibility(VISIBLE);
            image.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        }

        // This block runs last and sets the final visibility of the icon and title, overriding the
        // branch above. Only the drawable chosen there carries through.
        if (isVisibile) {
            image.setVisibility(GONE);
            tvTitle.setVisibility(GONE);
            edtBody.setGravity(Gravity.CENTER);
        } else {
            image.setVisibility(VISIBLE);
            tvTitle.setVisibility(VISIBLE);
        }
    }

    public void setInputTypeEnum(InputTypeEnum inputTypeEnum) {
        this.inputTypeEnum = inputTypeEnum;
        edtBody.setInputTypeEnum(inputTypeEnum);
    }

    /**
     * A required field starts with the enter_title message built from the trimmed title text. It
     * therefore counts as invalid until the edit text reports otherwise.
     */
    public void setIsRequired(@NonNull Boolean required) {
        if (required) {
            image.setVisibility(VISIBLE);
            error = getResources().getString(R.string.enter_title, tvTitle.getText().toString().trim());
            image.setImageResource(R.drawable.ic_asterisk);
        } else {
            image.setVisibility(GONE);
            error = null;
        }
        edtBody.setIsRequired(required);
    }

    /**
     * Null is ignored; otherwise the cursor moves to the end of the new text.
     */
    public void setTextBody(String text) {
        if (text != null) {
            this.edtBody.setText(text);
            if (this.edtBody.getText() != null)
                this.edtBody.setSelection(this.edtBody.getText().length());
        }
    }

    public void setTextHint(String hint) {
        edtBody.setHint(hint);
    }

    /**
     * A blank or null title hides the label and leaves edtBody.title unchanged.
     */
    public void setTextsTitle(String title) {
        if (title == null || title.trim().isEmpty()) {
            tvTitle.setVisibility(GONE);
        } else {
            title = title.trim();
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
            edtBody.title = title;
        }
    }

    public void setUnit(String unit) {
        edtBody.unit = unit;
    }


}
