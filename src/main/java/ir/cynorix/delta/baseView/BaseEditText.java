/*
 * An EditText that applies the app language's text direction and one of three bundled font assets.
 * As the user types, it reformats numeric input with grouping separators. On every text change it
 * runs a validator picked by its input type and hands the resulting message to a registered
 * listener. The view watches its own text through the TextWatcher interface, and setInputTypeEnum
 * picks the validator, length limit, keyboard and line count. title, unit and setIsRequired feed
 * the validators, and getValueLong/getValueInt read numbers back by stripping separators and
 * parsing with the shared formatter.
 */
package ir.cynorix.delta.baseView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import ir.cynorix.delta.R;
import ir.cynorix.delta.enums.FontTypeEnum;
import ir.cynorix.delta.enums.InputTypeEnum;
import ir.cynorix.delta.listener.OnEditTextChangeListener;
import ir.cynorix.delta.util.Constants;
import ir.cynorix.delta.util.Formatter;
import ir.cynorix.delta.util.Validation;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

public class BaseEditText extends AppCompatEditText implements TextWatcher {
    /**
     * Field label passed to most validators in onTextChanged; callers set it directly.
     */
    public String title;
    /**
     * Last message produced in onTextChanged; it is not updated while no listener is registered,
     * and types without a validator case leave the previous value in place.
     */
    public String error = null;
    /**
     * Unit text passed only to the price, area and age validators.
     */
    public String unit = null;
    /**
     * Starts as DESCRIPTION in every constructor; it decides whether afterTextChanged reformats
     * and which validator onTextChanged runs.
     */
    private InputTypeEnum inputType;
    /**
     * When null, onTextChanged returns before validating, so error keeps its old value.
     */
    public OnEditTextChangeListener onEditTextChangeListener;
    private Boolean isRequired = false;

    public BaseEditText(Context context) {
        super(context, null);
        // Set in each constructor before initView registers the watcher, so afterTextChanged and
        // onTextChanged never see a null inputType.
        inputType = InputTypeEnum.DESCRIPTION;
        initView(context, null, 0);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputType = InputTypeEnum.DESCRIPTION;
        initView(context, attrs, 0);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inputType = InputTypeEnum.DESCRIPTION;
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Applies the regular font first, then overrides it only when styleable attribute 0 holds a
     * valid FontTypeEnum ordinal; an out-of-range value keeps the regular font. Registering this
     * view as its own watcher is what enables formatting and validation.
     */
    private void initView(Context context, AttributeSet attrs, int defStyle) {
        setTextDirection(Constants.getLanguage().getLayoutDirection());
        this.setFontType(FontTypeEnum.REGULAR);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseEditText, 0, 0);
            if (a.hasValue(0)) {
                int index = a.getInt(0, 0);
                if (index >= 0 && index < FontTypeEnum.values().length) {
                    this.setFontType(FontTypeEnum.values()[index]);
                }
            }
            // The TypedArray must be recycled once its values have been read.
            a.recycle();
        }
        addTextChangedListener(this);
        // The overridden setTextSize treats the value as pixels, so the dimension is applied
        // unscaled: a 42 px dimension gives 42 px text.
        this.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_2));
    }

    /**
     * BOLD maps to the bold asset, MEDIUM and Light both map to the light asset, and any other
     * value maps to regular; each call loads a new Typeface from assets.
     */
    private void setFontType(FontTypeEnum type) {
        Typeface buttonFont;
        if (type == FontTypeEnum.BOLD)
            buttonFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANYekanMobileBold(FaNum).ttf");
        else if (type == FontTypeEnum.MEDIUM || type == FontTypeEnum.Light)
            buttonFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANYekanLightMobile(FaNum).ttf");
        else
            buttonFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANYekanRegularMobile(FaNum).ttf");
        setTypeface(buttonFont);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-numeric types are left exactly as typed.
        if (inputType.isNumeric()) {
            // Detaching the watcher keeps the setText below from re-entering this method; it is
            // re-attached after the try, including when parsing throws.
            this.removeTextChangedListener(this);
            String textStr = s.toString();
            DecimalFormat formatter = Formatter.getInstance();
            try {
                Formatter nf = new Formatter();
                int originalLength = textStr.length();
                DecimalFormatSymbols dfs = formatter.getDecimalFormatSymbols();
                // Drops the formatter's grouping separator before parsing: with ',' as the
                // separator, "1,2345" becomes "12345". An empty string fails to parse, the
                // exception is caught, and the text stays unchanged.
                textStr = textStr.replace(String.valueOf(dfs.getGroupingSeparator()), "");
                Number n = nf.df().parse(textStr);
                int cp = this.getSelectionStart();
                // The Formatter instance decides which of its two formats is used, depending on
                // whether it reports a fractional part.
                String formatted = (nf.isHasFractionalPart() ? nf.df() : nf.dfnf()).format(n);
                this.setText(formatted);
                int newLength = this.getText().length();
                // Moves the caret by the change in length so it stays after the same digit: caret
                // 4 in "1234" (length 4) becomes "1,234" (length 5), giving 5. Math.max clamps at
                // 0 when the text shrinks.
                int selection = Math.max(0, cp + newLength - originalLength);
                if (selection <= this.getText().length()) {
                    this.setSelection(selection);
                } else {
                    // A computed position past the end falls back to one before the last
                    // character.
                    this.setSelection(getText().length() - 1);
                }
            } catch (NumberFormatException nfe) {
            } catch (ParseException e) {
            }
            this.addTextChangedListener(this);
        }
    }

    /**
     * Trims the text and converts its digits with Constants.convertToEnglishDigits; returns ""
     * when getText() is null.
     */
    public String getTrimedText() {
        if (this.getText() != null)
            return Constants.convertToEnglishDigits(this.getText().toString().trim());
        return "";
    }

    /**
     * Returns 0 for empty text or a failed parse. Otherwise it strips grouping separators, parses
     * with the shared formatter and takes longValue(), which drops any fractional part.
     */
    public long getValueLong() {
        if (getTrimedText().isEmpty())
            return 0;
        DecimalFormat formatter = Formatter.getInstance();
        DecimalFormatSymbols dfs = formatter.getDecimalFormatSymbols();
        String textStr = getTrimedText().replace(String.valueOf(dfs.getGroupingSeparator()), "");
        try {
            Number value = formatter.parse(textStr);
            return value.longValue();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Same steps as getValueLong, narrowed to int through intValue().
     */
    public int getValueInt() {
        if (getTrimedText().isEmpty())
            return 0;
        DecimalFormat formatter = Formatter.getInstance();
        DecimalFormatSymbols dfs = formatter.getDecimalFormatSymbols();
        String textStr = getTrimedText().replace(String.valueOf(dfs.getGroupingSeparator()), "");
        try {
            Number value = formatter.parse(textStr);
            return value.intValue();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Returns null rather than "" so callers can tell an empty field from a value.
     */
    public String getValueString() {
        if (this.getTrimedText().isEmpty())
            return null;
        return this.getTrimedText();
    }

    /**
     * Runs before afterTextChanged, so validation sees the text as typed rather than the
     * reformatted text. The reformatting setText happens while the watcher is detached, so it
     * triggers no second validation.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (null == onEditTextChangeListener)
            return;

        String mString = "";
        if (s != null)
            mString = s.toString().trim().replaceAll(",", "");
        switch (inputType) {
            case NAME:
                error = Validation.getNameError(mString, this.title, isRequired, getResources());
                break;
            case PHONE:
                error = Validation.getPhoneErrore(mString, this.title, isRequired, getResources());
                break;
            case MOBILE:
                error = Validation.getMobileError(mString, isRequired, getResources());
                break;
            case PASSWORD:
                error = Validation.getPasswordError(mString, this.title, isRequired, getResources());
                break;
            case EMAIL:
                error = Validation.getEmailError(mString, this.title, isRequired, getResources());
                break;
            case NUMBER:
                error = Validation.getNumberValidation(mString, this.title, isRequired, getResources());
                break;
            case ADDRESS:
                error = Validation.getAddressError(mString, this.title, isRequired, getResources());
                break;
            case DESCRIPTION:
                error = Validation.getDescription(mString, this.title, isRequired, getResources());
                break;
            case TOTAL_PRICE:
                // The boolean passed to getPriceValidation is false for TOTAL_PRICE and LOAN and
                // true for RENT_PRICE and MORTGAGE_PRICE.
                error = Validation.getPriceValidation(mString, this.title, unit, isRequired, false, getResources());
                break;
            case RENT_PRICE:
            case MORTGAGE_PRICE:
                error = Validation.getPriceValidation(mString, this.title, unit, isRequired, true, getResources());
                break;
            case AREA:
            case TOTAL_AREA:
            case GROUND_WIDTH:
                error = Validation.getArea(mString, this.title, unit, isRequired, getResources());
                break;
            case ROOM_COUNT:
                error = Validation.getCountRoom(mString, this.title, isRequired, getResources());
                break;
            case LOAN:
                error = Validation.getPriceValidation(mString, this.title, unit, isRequired, false, getResources());
                break;
            case YEAR_BUILT:
                error = Validation.getAge(mString, this.title, unit, isRequired, getResources());
                break;
            case FLOOR_COUNT:
            case FLOOR:
                error = Validation.getFloor(mString, this.title, isRequired, getResources());
                break;
        }
        // Reports error on every change, whatever its value.
        if (onEditTextChangeListener != null)
            onEditTextChangeListener.onGetError(error);
    }

    /**
     * Replaces all existing input filters with a single length filter and sets keyboard type and
     * maximum lines from the enum. Call it before the user types so formatting and validation
     * match the field.
     */
    public void setInputTypeEnum(InputTypeEnum type) {
        inputType = type;
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(type.getCharCount())});
        this.setInputType(type.getKeyBoardType());
        this.setMaxLines(type.getMaxLine());
    }

    public void setIsRequired(Boolean required) {
        isRequired = required;
    }

    /**
     * Goes through setText, so numeric types are reformatted and the listener receives a
     * validation result.
     */
    public void setBody(String body) {
        setText(body);
    }

    /**
     * Treats the value as pixels, unlike the platform default of scaled units, so callers must
     * pass pixel sizes.
     */
    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
