/*
 * Bridges a Retrofit Call to a RequestListener: the constructor enqueues the call, and each
 * outcome is reduced to either the full 2xx reply or an HTTP code with a JSON error.
 */
package ir.cynorix.delta.service;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts the call at once and passes its outcome to the listener (see {@link RequestListener}).
 */
public class RequestCallback<T> implements Callback<T> {

    private final RequestListener<T> listener;

    public RequestCallback(Context context, Call<T> call, RequestListener<T> listener) {
        this.listener = listener;
        call.enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        if (response.isSuccessful()) {
            listener.onResponse(response);
            return;
        }
        JSONObject error = new JSONObject();
        try {
            // An error body that is missing, or is not a JSON object, leaves error as the empty
            // JSONObject.
            if (response.errorBody() != null) {
                error = new JSONObject(response.errorBody().string());
            }
        } catch (Exception ignored) {
        }
        listener.onFailure(response.code(), error);
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        // Network errors and 2xx bodies the converter could not parse both arrive here, as code 0.
        listener.onFailure(0, new JSONObject());
    }
}
