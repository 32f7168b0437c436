package ir.cynorix.delta.service;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Outcome of one {@link RequestCallback}: the whole reply when it succeeded, otherwise its HTTP
 * code (0 when no reply came) and its error body as JSON (empty when it had none).
 */
public interface RequestListener<T> {
    void onResponse(@NonNull Response<T> response);

    void onFailure(int errorCode, @NonNull JSONObject error);
}
