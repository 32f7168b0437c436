/*
 * Submits a FeedbackReq to the feedback endpoint and delivers a FeedbackResponse to the caller's
 * ResponseListener. The request uses the parameterless ApiClient.getClient, and a new
 * ServerTransaction runs it. Authorization and failure callbacks are relayed unchanged. A success
 * body is reparsed and mapped by Gson, and a type mismatch becomes the jsonError resource string.
 * Use getInstance for the single shared instance.
 */
package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.RequestModel.FeedbackReq;
import ir.cynorix.delta.service.ResponseModel.FeedbackResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;
import retrofit2.Call;

public class FeedbackService
{

    private static FeedbackService feedbackService;

    /**
     * Lazy creation: the instance is built on the first call, then reused.
     */
    public static FeedbackService getInstance()
    {
        if (feedbackService == null)
        {
            feedbackService = new FeedbackService();
        }

        return feedbackService;
    }


    public void getFeedback(final Resources res, FeedbackReq req, final ResponseListener<FeedbackResponse> listener)
    {
        Call<JsonObject> call = ApiClient.getClient().create(ReqInterface.class).feedback(req);

        new ServerTransaction().setCall(res, call, new ServerListener()
        {
            @Override
            public void onAuthorization()
            {
                listener.onAuthorization();
            }

            @Override
            public void onFailure(String message)
            {
                listener.onGetError(message);
            }

            @Override
            public void onSuccess(JsonObject jsonObject)
            {
                Gson gson = new Gson();

                try {
                    String jsonStr = jsonObject.toString();
                    // Gson throws JsonSyntaxException when a JSON value cannot be read as the
                    // declared field type. Because onSuccess is inside the same try, an exception
                    // of that type raised by the listener also lands in the catch.
                    FeedbackResponse response = gson.fromJson(
                            new JsonParser().parse(jsonStr), FeedbackResponse.class);

                    listener.onSuccess(response);

                } catch (JsonSyntaxException e) {

                    // The parser's own message is dropped, so callers see only the localized
                    // jsonError text.
                    listener.onGetError(res.getString(R.string.jsonError));
                }
            }
        });
    }

}
