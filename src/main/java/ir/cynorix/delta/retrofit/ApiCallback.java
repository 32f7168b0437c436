package ir.cynorix.delta.retrofit;

import com.google.gson.JsonObject;

import org.json.JSONException;

/** Answer of an ApiRequests call; callbackType is the ApiCallType value of the request. */
public interface ApiCallback {
    void onFailure(int callbackType, String error);

    void onSuccess(int callbackType, JsonObject response) throws JSONException;
}
