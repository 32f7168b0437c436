package ir.cynorix.delta.enums;

/** The HTML tags a magazine post body is split on; any other tag is null. */
public enum HtmlTagEnum {
    a, img, table;

    public static HtmlTagEnum getHtmlTag(String tagName) {
        for (HtmlTagEnum e : values()) {
            if (e.name().equalsIgnoreCase(tagName)) return e;
        }
        return null;
    }
}
