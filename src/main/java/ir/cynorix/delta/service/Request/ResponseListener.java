/*
 * Callback contract for these services: typed result, error text, or authorization signal.
 */
package ir.cynorix.delta.service.Request;

public interface ResponseListener<T> {
    void onSuccess(T response);

    void onGetError(String errorContent);

    void onAuthorization();
}
