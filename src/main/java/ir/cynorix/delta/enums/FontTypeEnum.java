package ir.cynorix.delta.enums;

/** Font weights, by the index of the custom views' fontType attribute. */
public enum FontTypeEnum {
    REGULAR, MEDIUM, BOLD, Light
}
