/*
 * Holds the result of an insert call with the same set of values as the constructor of
 * InsertBuildingSuccessObject: success flag, error, order and payment details, deposit id and
 * details, image path, checking time, duration and social price. Every field is public and also
 * has a getter and setter, so callers may use either path. The only constructor takes all thirteen
 * values, so there is no way to create an empty instance with new.
 */
package ir.cynorix.delta.retrofit.respObject;

public class InsertResponse {

    /**
     * Parameters come in a different order from InsertBuildingSuccessObject's constructor, with
     * error and order fields before the deposit fields, so positional arguments cannot be carried
     * over between the two unchanged.
     */
    public InsertResponse(boolean successed, String error, long orderCode,
                          String enOrderId, String bank, String fullName, String ecpDI,
                          String depositRegDetail, String baseImgPath, long depositId,
                          String checkingTime, int duration, String socialPrice) {
        Successed = successed;
        Error = error;
        OrderCode = orderCode;
        EnOrderId = enOrderId;
        Bank = bank;
        FullName = fullName;
        // this. is required since the parameter ecpDI shadows the field of the same name; the
        // other fields differ from their parameters in capitalization.
        this.ecpDI = ecpDI;
        this.DepositRegDetail = depositRegDetail;
        this.BaseImgPath = baseImgPath;
        this.DepositID = depositId;
        this.CheckingTime = checkingTime;
        this.Duration = duration;
        this.SocialPrice = socialPrice;
    }

    public boolean Successed;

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

    public String getSocialPrice() {
        return SocialPrice;
    }

    public String DepositRegDetail;
    public String BaseImgPath;
    public long DepositID;
    public String CheckingTime;
    public int Duration;
    public String Error;

    public String SocialPrice;

    public long getOrderCode() {
        return OrderCode;
    }

    public String getEnOrderId() {
        return EnOrderId;
    }


    public String EnOrderId;

    /**
     * OrderCode is a long here, wider than the int used in InsertBuildingSuccessObject, so copying
     * a value from this class into that one narrows it.
     */
    public long OrderCode;
    public String Bank;
    public String FullName;
    public String ecpDI;

    public String getBank() {
        return Bank;
    }

    public String getFullName() {
        return FullName;
    }

    public String getEcpDI() {
        return ecpDI;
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

    public void setOrderCode(long orderCode) {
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

    public boolean isSuccessed() {
        return Successed;
    }
}
