package ir.cynorix.delta.enums;

/** Estate statuses by the server's statusLocalId, each with the colour its label is drawn on. */
public enum EstateStatusEnum {
    NONE(0, android.graphics.Color.GRAY), CONFIRMED(1, 0xFF4CAF50), BAYEGANI(2, 0xFFFF9800), ARCHIVE(3, android.graphics.Color.DKGRAY);

    private final int id;
    private final int backColor;

    EstateStatusEnum(int id, int backColor) {
        this.id = id;
        this.backColor = backColor;
    }

    public int getBackColor(android.content.res.Resources resources) {
        return backColor;
    }

    /** The server's statusLocalId of this status. */
    public int getMethodCode() {
        return id;
    }

    /** The status's name (NONE: all statuses). */
    public String getText(android.content.res.Resources resources) {
        switch (this) {
            case CONFIRMED:
                return "تایید شده";
            case BAYEGANI:
                return "بایگانی";
            case ARCHIVE:
                return "آرشیو";
            default:
                return "همه";
        }
    }

    public static EstateStatusEnum getEnum(int id) {
        for (EstateStatusEnum e : values()) {
            if (e.id == id) return e;
        }
        return NONE;
    }
}
