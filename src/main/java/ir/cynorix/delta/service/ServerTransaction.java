package ir.cynorix.delta.service;

import android.content.res.Resources;

import com.google.gson.JsonObject;

import ir.cynorix.delta.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one call and hands the outcome to a {@link ServerListener}: a reply with a body goes to
 * onSuccess, HTTP 401 to onAuthorization, anything else to onFailure with the communicationError
 * text.
 */
public class ServerTransaction {

    public void setCall(final Resources resources, Call<JsonObject> call, final ServerListener listener) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 401) {
                    listener.onAuthorization();
                } else if (response.isSuccessful() && response.body() != null) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure(resources.getString(R.string.communicationError));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onFailure(resources.getString(R.string.communicationError));
            }
        });
    }
}
