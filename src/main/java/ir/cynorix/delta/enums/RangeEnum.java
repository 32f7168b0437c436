package ir.cynorix.delta.enums;

/** Where an item stands in a list: first, last or between. */
public enum RangeEnum {
    FIRST, MIDDLE, END;

    public static RangeEnum getEnum(int index, int size) {
        if (index == 0) return FIRST;
        if (index == size - 1) return END;
        return MIDDLE;
    }
}
