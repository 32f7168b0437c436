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
}
