/*
 * Posts a user comment to the magazine API and reports the resulting CommentResponse to the
 * caller's listener. getInstance lazily creates one shared instance. Every postComment call builds
 * a ReqInterface from the magazine client and runs it in a new ServerTransaction. The success path
 * reparses and maps the body with Gson. A mapping error becomes the localized jsonError text, and
 * failure and authorization callbacks are forwarded.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.PostCommentReq;
import ir.cynorix.delta.service.ResponseModel.mag.CommentResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class PostCommentService {
    /**
     * Stays null until getInstance runs the first time, then always holds the same instance.
     */
    private static PostCommentService postCommentService;

    public static PostCommentService getInstance() {
        if (postCommentService == null) {
            postCommentService = new PostCommentService();
        }
        return postCommentService;
    }


    public void postComment(final Resources resources, PostCommentReq commentRequest, final ResponseListener<CommentResponse> listener) {
        // The magazine client, not the default one, carries comment posts; commentRequest is
        // passed on unchanged.
        new ServerTransaction().setCall(resources, ApiClient.getClient_MAG().create(ReqInterface.class).postComment(commentRequest), new ServerListener() {
            @Override
            public void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                CommentResponse commentResponse;
                try {
                    // Printing and reparsing gives Gson an equivalent JsonElement rather than the
                    // received object.
                    String responseObj = result.toString();
                    JsonParser parser = new JsonParser();
                    JsonElement mJson = parser.parse(responseObj);
                    commentResponse = gson.fromJson(mJson, CommentResponse.class);
                    listener.onSuccess(commentResponse);

                } catch (JsonSyntaxException ex) {
                    // Only JsonSyntaxException is mapped to jsonError, including one raised by the
                    // listener's own onSuccess.
                    listener.onGetError(resources.getString(R.string.jsonError));
                }
            }

            @Override
            public void onFailure(String message) {
                listener.onGetError(message);
            }

            @Override
            public void onAuthorization(){
                listener.onAuthorization();
            }
        });
    }
}
