/*
 * Declares a single release hook for ad responses; nothing here implements it.
 */
package ad.response;

public interface AdResponse {
    void release();
}
