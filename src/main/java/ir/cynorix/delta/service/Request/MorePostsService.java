/*
 * Loads further magazine posts for paging through the magazine API client and hands them back as a
 * MagPostResponse. The shared instance is made lazily, and each getMorePost call runs a new
 * ServerTransaction. The JSON result is mapped directly with Gson, and mapping errors become the
 * jsonError text.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.ResponseModel.mag.MagPostResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class MorePostsService {
    private static MorePostsService morePostsService;

    public static MorePostsService getInstance() {
        if (morePostsService == null) {
            morePostsService = new MorePostsService();
        }
        return morePostsService;
    }


    /**
     * The posts of term index, size of them from offset id (its callers pass the term, the number
     * of posts they hold and the page size).
     */
    public void getMorePost(final Resources resources, int index, int id, int size, final ResponseListener<MagPostResponse> listener) {
        // Arguments reach getMorePosts in the order index, id, size, and no token is sent with
        // this request.
        new ServerTransaction().setCall(resources, ApiClient.getClient_MAG().create(ReqInterface.class).getMorePosts(index, id, size), new ServerListener() {
            @Override
            public void onAuthorization() {
                listener.onAuthorization();
            }

            @Override
            public void onFailure(String str) {
                listener.onGetError(str);
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                try {
                    // Gson maps the received JsonObject directly, without the print-and-reparse
                    // step.
                    listener.onSuccess(new Gson().fromJson(jsonObject, MagPostResponse.class));
                } catch (JsonSyntaxException e) {
                    // Reached only for JsonSyntaxException, including one thrown inside
                    // listener.onSuccess because that call is in the try.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }
        });
    }
}
