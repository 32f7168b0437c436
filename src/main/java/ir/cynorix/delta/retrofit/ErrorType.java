/*
 * The two failure texts ApiRequests reports: Timeout for a timed-out call, Network for every other
 * transport failure; getValue equals getMessage.
 */
package ir.cynorix.delta.retrofit;

/** Error messages that ApiRequests reports through ApiCallback.onFailure. */
public enum ErrorType {
    Timeout("زمان اتصال به پایان رسید"),
    Network("خطا در ارتباط با سرور");

    private final String message;

    ErrorType(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getValue() {
        return message;
    }
}
