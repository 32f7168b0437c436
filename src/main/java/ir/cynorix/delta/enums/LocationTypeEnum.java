package ir.cynorix.delta.enums;

/** What a location picker lists. */
public enum LocationTypeEnum {
    AREA, REGION, PROPERTYTYPE
}
