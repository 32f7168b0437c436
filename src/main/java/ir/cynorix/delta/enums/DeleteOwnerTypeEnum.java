package ir.cynorix.delta.enums;

/** Why an owner deletes an estate: the code sent to the server and the text shown for it. */
public enum DeleteOwnerTypeEnum {
    SOLD(1, "فروخته / اجاره داده شد"), CANCELED(2, "منصرف شدم"), OTHER(3, "سایر");

    private final int code;
    private final String string;

    DeleteOwnerTypeEnum(int code, String string) {
        this.code = code;
        this.string = string;
    }

    public int getCode() {
        return code;
    }

    public String getString(android.content.res.Resources resources) {
        return string;
    }
}
