package ir.cynorix.delta.retrofit;

import com.google.gson.JsonArray;

import org.json.JSONException;

/** Answer of ApiRequests.getPosts: the magazine's posts. */
public interface ApiCallback2 {
    void onPostsReceived(int status, JsonArray posts) throws JSONException;

    void onPostsError(int code, String error);
}
