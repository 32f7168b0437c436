package ir.cynorix.delta.enums;

/** The paragraph font of a magazine post. */
public enum MagFontEnum {
    REGULAR, MEDIUM, BOLD
}
