/*
 * Requests the first page of a campaign quiz for a CampaignQuizReq and reports the outcome to a
 * ResponseListener. The campaignGetQuiz call runs in a fresh ServerTransaction, and its
 * authorization and failure callbacks are forwarded unchanged. A success body is mapped by Gson
 * onto CampaignQuizFirstPageResponse, and a JSON syntax error becomes onGetError with the
 * localized jsonError text.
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
import ir.cynorix.delta.service.RequestModel.campaign.CampaignQuizReq;
import ir.cynorix.delta.service.ResponseModel.Campaign.CampaignQuizFirstPageResponse;
import ir.cynorix.delta.service.ServerListener;
import ir.cynorix.delta.service.ServerTransaction;

public class CampaignGetQuizFirstPageCodeService {

    /**
     * Single shared instance, created on first use; it carries no request state.
     */
    private static CampaignGetQuizFirstPageCodeService campaignGetQuizFirstPageCodeService;

    public static CampaignGetQuizFirstPageCodeService getInstance() {
        if (campaignGetQuizFirstPageCodeService == null) {
            campaignGetQuizFirstPageCodeService = new CampaignGetQuizFirstPageCodeService();
        }
        return campaignGetQuizFirstPageCodeService;
    }

    /**
     * Each call opens its own ServerTransaction, so overlapping calls report to their own
     * listeners. Resources also supplies the jsonError text used when the body cannot be mapped.
     */
    public void getQuizFirstPage(Resources resources, CampaignQuizReq campaignQuizReq, ResponseListener<CampaignQuizFirstPageResponse> listener) {
        new ServerTransaction().setCall(resources, ApiClient.getClient().create(ReqInterface.class).campaignGetQuiz(campaignQuizReq),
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
                            String string = successJson.toString();
                            // The body is written out as text and parsed back into a JsonElement,
                            // which Gson then binds to the response class.
                            JsonElement resultJson = jsonParser.parse(string);
                            CampaignQuizFirstPageResponse campaignQuizFirstPageResponse = gson.fromJson(resultJson, CampaignQuizFirstPageResponse.class);
                            listener.onSuccess(campaignQuizFirstPageResponse);
                        } catch (JsonSyntaxException e) {
                            // Only JsonSyntaxException is handled here, and the caller gets the
                            // jsonError string rather than the parse details.
                            listener.onGetError(resources.getString(R.string.jsonError));
                        }
                    }
                });
    }
}
