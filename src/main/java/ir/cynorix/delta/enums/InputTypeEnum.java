package ir.cynorix.delta.enums;

/**
 * Input kinds of the custom input views, by the index of their inputType attribute. Numeric kinds
 * are shown with thousands separators while typed.
 */
public enum InputTypeEnum {
    NAME(false), PHONE(false), MOBILE(false), PASSWORD(false), EMAIL(false), NUMBER(true), ADDRESS(false), DESCRIPTION(false),
    TOTAL_PRICE(true), RENT_PRICE(true), MORTGAGE_PRICE(true), LOAN(true), AREA(true), TOTAL_AREA(true), GROUND_WIDTH(true),
    TRANSIT_WIDTH(true), ROOM_COUNT(true), YEAR_BUILT(true), FLOOR(true), FLOOR_COUNT(true);

    private final boolean numeric;

    InputTypeEnum(boolean numeric) {
        this.numeric = numeric;
    }

    public boolean isNumeric() {
        return numeric;
    }

    /** The longest value the input takes. */
    public int getCharCount() {
        return this == DESCRIPTION || this == ADDRESS ? 1000 : numeric ? 15 : 100;
    }

    /** The android:inputType of the input. */
    public int getKeyBoardType() {
        switch (this) {
            case PHONE:
            case MOBILE:
                return android.text.InputType.TYPE_CLASS_PHONE;
            case PASSWORD:
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case EMAIL:
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case DESCRIPTION:
            case ADDRESS:
                return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            default:
                return numeric ? android.text.InputType.TYPE_CLASS_NUMBER : android.text.InputType.TYPE_CLASS_TEXT;
        }
    }

    public int getMaxLine() {
        return this == DESCRIPTION || this == ADDRESS ? 5 : 1;
    }
}
