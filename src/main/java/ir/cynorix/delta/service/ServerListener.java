package ir.cynorix.delta.service;

import com.google.gson.JsonObject;

/**
 * Outcome of one {@link ServerTransaction}: the reply body, a refused token (HTTP 401), or a
 * failure message.
 */
public interface ServerListener {
    void onSuccess(JsonObject response);

    void onAuthorization();

    void onFailure(String error);
}
