/*
 * Holds a success flag plus four strings (token, result code, reference id and exception message),
 * all set by one constructor and each changeable through its own setter.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class PaymentConfirm
{
    /**
     * The field Successed is read and written through isSucceed and setSucceed, so a search for
     * the field name misses that pair; ExeptionMessage keeps its spelling in its accessors.
     */
    boolean Successed;
    String token;
    String resultCode;
    String referenceId;
    String ExeptionMessage;

    public PaymentConfirm(boolean successed, String token, String resultCode, String referenceId, String exeptionMessage) {
        Successed = successed;
        this.token = token;
        this.resultCode = resultCode;
        this.referenceId = referenceId;
        ExeptionMessage = exeptionMessage;
    }

    public String getExeptionMessage() {
        return ExeptionMessage;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getToken() {
        return token;
    }

    public boolean isSucceed() {
        return Successed;
    }

    public void setExeptionMessage(String exeptionMessage) {
        ExeptionMessage = exeptionMessage;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setSucceed(boolean succeed) {
        this.Successed = succeed;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
