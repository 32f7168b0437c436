package ir.cynorix.delta.enums;

/** Input kinds of the custom input views, by the index of their inputType attribute. */
public enum InputTypeEnum {
    ADDRESS, AREA, DESCRIPTION, FLOOR, FLOOR_COUNT, GROUND_WIDTH, MORTGAGE_PRICE, RENT_PRICE, ROOM_COUNT, TOTAL_AREA, TOTAL_PRICE, TRANSIT_WIDTH, YEAR_BUILT
}
