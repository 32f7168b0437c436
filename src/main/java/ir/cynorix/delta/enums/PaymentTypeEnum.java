package ir.cynorix.delta.enums;

/** What a payment pays for. */
public enum PaymentTypeEnum {
    DEPOSIT_REGISTER, DEMAND_REGISTER, STAIRS_REGISTER
}
