/*
 * Holds the outcome of registering a new property: a success flag, an error text, deposit id and
 * details, image path, checking time, duration, order and payment fields, and several display
 * strings. Values arrive through the full constructor or one setter per field and leave through
 * matching getters. Only Successed is public; the rest are private, so the accessors are the only
 * way in or out. Five fields, the two price strings, WithoutImagePrice, ContractLocalId and
 * BaseImageName, are absent from the constructor and can be set only through their setters.
 */
package ir.cynorix.delta.retrofit.respObject;

/**
 * مدلی برای دریافت پاسخ موفقیت آمیز ثبت ملک جدید
 */
public class InsertBuildingSuccessObject {

    /**
     * Leaves every field at its default (false, 0 or null), for filling field by field through
     * setters.
     */
    public InsertBuildingSuccessObject() {
    }

    /**
     * Copies each argument into its field; the five display fields declared after SocialPrice keep
     * null or 0 until their setters run.
     */
    public InsertBuildingSuccessObject(boolean successed, String depositRegDetail, String baseImgPath, long depositID, String checkingTime, int duration, String error, int orderCode, String enOrderId, String bank, String fullName, String ecpDI, String socialPrice) {
        Successed = successed;
        DepositRegDetail = depositRegDetail;
        BaseImgPath = baseImgPath;
        DepositID = depositID;
        CheckingTime = checkingTime;
        Duration = duration;
        Error = error;
        OrderCode = orderCode;
        EnOrderId = enOrderId;
        Bank = bank;
        FullName = fullName;
        // this. is needed because the parameter ecpDI has the same name as the field; the other
        // parameters differ from their fields in capitalization.
        this.ecpDI = ecpDI;
        SocialPrice = socialPrice;
    }

    /**
     * Public as well as exposed through isSuccessed and setSuccessed, so it can be read or written
     * directly.
     */
    public boolean Successed;
    private String DepositRegDetail;
    private String BaseImgPath;
    private long DepositID;
    private String CheckingTime;
    private int Duration;
    private String Error;
    /**
     * OrderCode is an int here, so a value outside the int range cannot be held.
     */
    private int OrderCode;
    private String EnOrderId;
    private String Bank;
    private String FullName;
    private String ecpDI;
    private String SocialPrice;

    private String MortgageOrTotalString;
    private String RentOrMetricString;
    private String WithoutImagePrice;
    private int ContractLocalId;
    private String BaseImageName;

    public boolean isSuccessed() {
        return Successed;
    }

    public String getDepositRegDetail() {
        return DepositRegDetail;
    }

    public String getBaseImgPath() {
        return BaseImgPath;
    }

    public long getDepositID() {
        return DepositID;
    }

    public String getCheckingTime() {
        return CheckingTime;
    }

    public int getDuration() {
        return Duration;
    }

    public String getError() {
        return Error;
    }

    public int getOrderCode() {
        return OrderCode;
    }

    public String getEnOrderId() {
        return EnOrderId;
    }

    public String getBank() {
        return Bank;
    }

    public String getFullName() {
        return FullName;
    }

    public String getEcpDI() {
        return ecpDI;
    }

    public String getSocialPrice() {
        return SocialPrice;
    }

    public String getMortgageOrTotalString() {
        return MortgageOrTotalString;
    }

    public String getRentOrMetricString() {
        return RentOrMetricString;
    }

    public String getWithoutImagePrice() {
        return WithoutImagePrice;
    }

    public int getContractLocalId() {
        return ContractLocalId;
    }

    public String getBaseImageName() {
        return BaseImageName;
    }

    public void setSuccessed(boolean successed) {
        Successed = successed;
    }

    public void setDepositRegDetail(String depositRegDetail) {
        DepositRegDetail = depositRegDetail;
    }

    public void setBaseImgPath(String baseImgPath) {
        BaseImgPath = baseImgPath;
    }

    public void setDepositID(long depositID) {
        DepositID = depositID;
    }

    public void setCheckingTime(String checkingTime) {
        CheckingTime = checkingTime;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public void setError(String error) {
        Error = error;
    }

    public void setOrderCode(int orderCode) {
        OrderCode = orderCode;
    }

    public void setEnOrderId(String enOrderId) {
        EnOrderId = enOrderId;
    }

    public void setBank(String bank) {
        Bank = bank;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setEcpDI(String ecpDI) {
        this.ecpDI = ecpDI;
    }

    public void setSocialPrice(String socialPrice) {
        SocialPrice = socialPrice;
    }

    public void setMortgageOrTotalString(String mortgageOrTotalString) {
        MortgageOrTotalString = mortgageOrTotalString;
    }

    /**
     * Stores the text as given; no number-to-text formatting is applied here, unlike
     * setRentOrMetricString in DetailResponse.
     */
    public void setRentOrMetricString(String rentOrMetricString) {
        RentOrMetricString = rentOrMetricString;
    }

    public void setWithoutImagePrice(String withoutImagePrice) {
        WithoutImagePrice = withoutImagePrice;
    }

    public void setContractLocalId(int contractLocalId) {
        ContractLocalId = contractLocalId;
    }

    public void setBaseImageName(String baseImageName) {
        BaseImageName = baseImageName;
    }
}
