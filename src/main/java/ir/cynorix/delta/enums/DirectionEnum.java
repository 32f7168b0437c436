package ir.cynorix.delta.enums;

/** Text direction of the app language (see util.Constants.Language). */
public enum DirectionEnum {
    RTL, LTR
}
