/*
 * Loads the campaign quiz top list and reports it to a ResponseListener. getQuizTopList sends the
 * parameterless getQuizTopList call through a new ServerTransaction. Authorization and failure
 * callbacks pass straight to the listener, while a success body is bound by Gson to
 * CampaignGetQuizTopListResponse. If the body does not fit that class's JSON shape, the listener
 * instead receives onGetError with the jsonError resource string.
 */
package ir.cynorix.delta.service.Request.campaign;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import ir.cynorix.delta.R;
import ir.cynorix.delta.service.ApiClient;
import ir.cynorix.delta.service.ReqInterface;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.ResponseModel.Campaign.CampaignGetQuizTopListResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class CampaignGetQuizTopListService {

    /**
     * Lazily created shared instance returned by getInstance; the class keeps no other fields.
     */
    private static CampaignGetQuizTopListService magDetialService;

    public static CampaignGetQuizTopListService getInstance() {
        if (magDetialService == null) {
            magDetialService = new CampaignGetQuizTopListService();
        }
        return magDetialService;
    }

    /**
     * No request model is needed here; resources is kept only so the success callback can read the
     * jsonError string.
     */
    public void getQuizTopList(Resources resources, ResponseListener<CampaignGetQuizTopListResponse> listener) {
        new ServerTransaction().setCall(resources, ApiClient.getClient().create(ReqInterface.class).getQuizTopList(),
                new ServerListener() {
                    @Override
                    public void onAuthorization() {
                        listener.onAuthorization();
                    }

                    @Override
                    public void onFailure(String message) {
                        listener.onGetError(message);
                    }

                    @Override
                    public void onSuccess(JsonObject successJson) {
                        Gson gson = new Gson();
                        try {
                            JsonParser jsonParser = new JsonParser();
                            // The JsonObject is round-tripped through its string form into a
                            // JsonElement before Gson binds it.
                            String string = successJson.toString();
                            JsonElement resultJson = jsonParser.parse(string);
                            CampaignGetQuizTopListResponse campaignGetQuizTopListResponse = gson.fromJson(resultJson, CampaignGetQuizTopListResponse.class);
                            listener.onSuccess(campaignGetQuizTopListResponse);
                        } catch (JsonSyntaxException e) {
                            listener.onGetError(resources.getString(R.string.jsonError));
                        }
                    }
                });

    }

}
