/*
 * Carries a success flag, a redirect url, an error string and a referral code, all set together by
 * the constructor and changeable one at a time through the setters.
 */
package ir.cynorix.delta.retrofit.respObject;

public class PaymentUrlResponse {
    /**
     * The fields have package access, so classes in the same package can read and write them
     * without going through the accessors.
     */
    boolean Successed;
    String RedirectUrl;
    String Error;
    String referralCode;

    public PaymentUrlResponse(boolean successed, String redirectUrl, String error, String referralCode) {
        Successed = successed;
        RedirectUrl = redirectUrl;
        Error = error;
        this.referralCode = referralCode;
    }

    public String getError() {
        return Error;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setError(String error) {
        Error = error;
    }

    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setSuccessed(boolean successed) {
        Successed = successed;
    }
}
