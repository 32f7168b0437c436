/*
 * Maps the server's contract codes to constants and back, and names each contract from string
 * resources.
 */
package ir.cynorix.delta.enums;

/** Contract types; the method code is the server's contractTypeLocalId. */
public enum ContractTypeEnum {
    PURCHASE(1), RENT(2);

    private final int methodCode;

    ContractTypeEnum(int methodCode) {
        this.methodCode = methodCode;
    }

    public int getMethodCode() {
        return methodCode;
    }

    /** The contract's name: purchase or rent. */
    public String getTitle(android.content.res.Resources resources) {
        // Every constant except RENT, that is PURCHASE, takes buy_text.
        return this == RENT ? resources.getString(ir.cynorix.delta.R.string.rent_text) : resources.getString(ir.cynorix.delta.R.string.buy_text);
    }

    public static ContractTypeEnum getContractType(int methodCode) {
        for (ContractTypeEnum e : values()) {
            if (e.methodCode == methodCode) return e;
        }
        // Any other code, such as 0 or 3, is read as PURCHASE, never null.
        return PURCHASE;
    }
}
