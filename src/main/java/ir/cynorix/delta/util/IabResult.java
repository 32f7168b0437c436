/*
 * Pairs a response code with a readable message; code 0 counts as success and any other code as
 * failure.
 */
package ir.cynorix.delta.util;

public class IabResult {
    int response;
    String message;

    public IabResult(int response, String message) {
        this.response = response;
        // A null or blank message is replaced by IabHelper's description of the code; otherwise
        // that description is appended, so "timeout" becomes "timeout (response: " plus the
        // description plus ")".
        if (message == null || message.trim().length() == 0) {
            message = IabHelper.getResponseDesc(response);
        } else {
            message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public int getResponse() {
        return this.response;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public boolean isSuccess() {
        return this.response == 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
